package tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages for the user.
 */
public abstract class ViewBitmapUtils {
    /**
     * Shows the text as a short toast; nothing happens without a context.
     */
    public static void showMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
