package dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A loading dialog made on first show: a spinner with a message, which the screen shows while a
 * request or a transfer runs and dismisses when it ends. The kind says which screen holds it.
 */
public final class LoadingDialog2 {
    public final int kind;
    private ProgressDialog dialog;
    /** SystemClock.elapsedRealtime() of the last show(long), 0 before. */
    public long shownAt;

    public LoadingDialog2(int kind) {
        this.kind = kind;
    }

    /** Shows the dialog over the given screen with the message, making it on first use. */
    public void show(Context context, String message) {
        if (dialog == null || dialog.getContext() != context) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /** Shows the dialog made earlier again and notes when; without one there is nothing to show. */
    public void show(long elapsedRealtime) {
        shownAt = elapsedRealtime;
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setText(int textId) {
        if (dialog != null) {
            dialog.setMessage(dialog.getContext().getString(textId));
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
