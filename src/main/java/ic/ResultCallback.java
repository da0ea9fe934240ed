package ic;

import java.util.List;

/** Hears the points a barcode scan finds while it runs. */
public interface ResultCallback {
    void onDetectedResults(List list);

    void setCallback(DetectionListener configurator);
}
