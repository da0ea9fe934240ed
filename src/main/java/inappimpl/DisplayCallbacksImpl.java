package inappimpl;

import android.util.Log;

import inappmodel.DismissType;
import inappmodel.DisplayCallbacks;

/** Records how a shown in-app message ended. */
public final class DisplayCallbacksImpl implements DisplayCallbacks {
    public DismissType lastDismissType;

    public void messageDismissed(DismissType dismissType) {
        this.lastDismissType = dismissType;
        Log.d("FIAM.Display", "message dismissed: " + dismissType);
    }
}
