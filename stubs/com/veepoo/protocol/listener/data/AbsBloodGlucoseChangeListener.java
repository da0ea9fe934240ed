// Stand-in for the watch SDK's listener of a blood glucose measurement.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;

public abstract class AbsBloodGlucoseChangeListener {
    public void onBloodGlucoseDetect(int progress, float bloodGlucose) {
    }

    public void onBloodGlucoseStopDetect() {
    }

    public void onDetectError(int opt, EBloodGlucoseStatus status) {
    }
}
