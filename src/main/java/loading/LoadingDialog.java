package loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradanor.orunningplus.R;

/**
 * Keeps one loading dialog: a spinner and a line of text over the given screen. It cannot be
 * touched away; the owner dismisses it when the work ends.
 */
public final class LoadingDialog {
    public Dialog dialog;

    /** The int is the shrunk build's default-argument mask: no dialog is given at first. */
    public LoadingDialog(int defaults) {
    }

    public final void show(Context context, String text) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setPadding(pad, 0, 0, 0);
        message.setText(text);
        content.addView(message);

        Dialog loading = new Dialog(context, R.style.loading_dialog);
        loading.setContentView(content);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        this.dialog = loading;
        loading.show();
    }

    public final boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public final void dismiss() {
        Dialog current = this.dialog;
        this.dialog = null;
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }
}
