package com.dradanor.orunningplus.function.sportStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the statistics screen while it is shown and the sport records it was opened with.
 */
public final class SportStatisticsPresenter {
    public SportStatisticsView view;
    public List list = new ArrayList();
}
