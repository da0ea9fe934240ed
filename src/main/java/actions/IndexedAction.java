/*
 * Logs one debug line under "[FitCloud]" each time the action runs, with the message picked by the
 * kind given at construction.
 */
package actions;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Completion action of the FitCloud commands; the kind names the command that went through.
 */
public final class IndexedAction implements Action {
    /**
     * Kinds 18 to 26 and 28 have fixed messages. Kind 27 and any other value fall to the generic
     * text.
     */
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        String message;
        switch (kind) {
            case 18:
                message = "syncData terminated";
                break;
            case 19:
                message = "syncData completed";
                break;
            case 20:
                message = "alarm list sent";
                break;
            case 21:
                message = "exercise target sent";
                break;
            case 22:
                message = "camera status sent";
                break;
            case 23:
                message = "drink water reminder sent";
                break;
            case 24:
                message = "find wristband sent";
                break;
            case 25:
                message = "heart rate auto check sent";
                break;
            case 26:
                message = "wristband reset";
                break;
            case 28:
                message = "sedentary reminder sent";
                break;
            default:
                // For example, kind 27 logs "action 27 completed" and kind 0 logs "action 0
                // completed".
                message = "action " + kind + " completed";
                break;
        }
        // Log.d only writes; nothing is returned or thrown back into the Rx chain.
        Log.d("[FitCloud]", message);
    }
}
