/*
 * Makes and shows a short Toast with the given context and text at once.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages for the user.
 */
public abstract class ToastUtils {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
