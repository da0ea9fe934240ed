/*
 * Callback that receives the list of selected markers and a satellite-mode flag.
 */
package app.callback2;

import java.util.List;

public interface SelectionListener {
    void onSelectionChanged(List selectedMarkers, boolean isSatelliteMode);
}
