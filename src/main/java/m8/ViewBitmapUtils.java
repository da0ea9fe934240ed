/*
 * Shows a brief toast with the given text in the given context.
 */
package m8;

import android.content.Context;
import android.widget.Toast;

public final class ViewBitmapUtils {

    /** Shows the message briefly. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
