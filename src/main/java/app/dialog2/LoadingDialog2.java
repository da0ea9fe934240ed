/*
 * Builds a loading dialog that does not close on outside touches, whose text view shows the app's
 * stop string in white, and reports each show and dismiss to an app-wide listener. The constructor
 * sets the style, cancel listener, layout, label, colour, click listener and a centred transparent
 * window before any show. show and dismiss look the listener up from the app context on each call;
 * a null result skips the notice, but the dialog still opens or closes.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.datepicker.d;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AnimIds;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.StyleIds;
import com.dradanor.orunningplus.ViewIds;

import device.DeviceConnector;

import menu.PopupMenuItemListener;

import res.StringRes;

public final class LoadingDialog2 extends Dialog {

    public static final int NONE = 0x0;

    public LoadingDialog2(Context context) {
        super(context, StyleIds.loading_dialog);
        String strName = AppServices.getAppContext().getResources().getString(StringRes.stop);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new DeviceConnector(this, 1));
        // setContentView must run before findViewById, which otherwise finds no view and leaves tv
        // null at the cast.
        setContentView(LayoutIds.loading_dialog_sos);
        View currView = findViewById(ViewIds.tv_loading_tx);
        TextView tv = (TextView) currView;
        tv.setText(strName);

        Context context2 = AppServices.getAppContext();
        int white = R.color.white;
        Object color = ContextCompat.getColor(context2, white);
        tv.setTextColor(((Number)color).intValue());

        tv.setOnClickListener(new d(this, 7));

        AnimationUtils.loadAnimation(context, AnimIds.loading_animation);
        Window window = getWindow();
        // Gravity 17 is Gravity.CENTER, which places the window in the middle of the screen.
        window.getAttributes().gravity = 17;
        Window window2 = getWindow();
        window2.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void dismiss() {
        // The notice goes out before super.dismiss, so the listener hears of it while the dialog
        // is still showing.
        PopupMenuItemListener applicationService = com.google.firebase.sessions.settings.d.D(AppServices.getAppContext());
        if (applicationService != null) {
            applicationService.onDialogDismiss();
        }

        super.dismiss();
    }

    @Override
    public void show() {
        PopupMenuItemListener applicationService = com.google.firebase.sessions.settings.d.D(AppServices.getAppContext());
        if (applicationService != null) {
            applicationService.onDialogShow();
        }

        super.show();
    }
}
