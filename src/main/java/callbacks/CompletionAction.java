/*
 * Logs a completion message under the "[Rx]" tag when an RxJava completion fires, with the text
 * chosen by kind.
 */
package callbacks;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Completion action of a request or a scan; the kind tells which one finished.
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String message;
        // Kinds 16 and 17 share one message. Any unlisted kind falls to the default, so kind 3
        // logs "request 3 finished".
        switch (kind) {
            case 5:
                message = "wallpaper check finished";
                break;
            case 8:
                message = "key check finished";
                break;
            case 16:
            case 17:
                message = "paired device scan finished";
                break;
            case 27:
                message = "contacts sent";
                break;
            default:
                message = "request " + kind + " finished";
                break;
        }
        Log.d("[Rx]", message);
    }
}
