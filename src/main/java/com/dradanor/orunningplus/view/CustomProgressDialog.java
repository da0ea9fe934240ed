/*
 * Builds a modal dialog from a fixed style and layout that the user cannot dismiss, sized to wrap
 * its content and centered in its window.
 */
package com.dradanor.orunningplus.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.StyleIds;

public final class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        super(context, StyleIds.CustomProgressDialog);
        setContentView(LayoutIds.custom_dialog_layout);
        // Neither the back key nor a tap outside closes it, so whoever shows it must dismiss it in
        // code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        if (lp != null) {
            // -2 is WRAP_CONTENT; the edited attributes take effect only once they are passed back
            // through setAttributes below.
            lp.width = -2;
        }
        if (lp != null) {
            lp.height = -2;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(lp);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setGravity(Gravity.CENTER);
        }

    }
}
