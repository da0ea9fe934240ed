package viewutil;

import android.widget.TextView;

import com.dradanor.orunningplus.OSportApplication;

/**
 * Texts of themed views.
 */
public abstract class ToastUtils {
    /**
     * Shows the string resource in the view; companion is the app companion the call goes through
     * and expression names the read for the null check's message.
     */
    public static void setThemeText(Object companion, int id, String expression, TextView textView) {
        String text = OSportApplication.appContext.getResources().getString(id);
        if (text == null) {
            throw new NullPointerException(expression);
        }
        textView.setText(text);
    }
}
