package com.dradanor.orunningplus.function.sportStatistics;

/**
 * The sport statistics screen as its presenter holds it.
 */
public interface SportStatisticsView {
}
