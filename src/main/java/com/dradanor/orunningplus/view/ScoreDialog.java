/*
 * Shows a centered, full-width rating dialog with three tappable rows: a five-score row, a
 * one-score row and a cancel row. Each row forwards its tap to a Kotlin Function0 callback that
 * the caller sets. onCreate inflates the layout, loads theme colors from the stored THEME index,
 * sizes the window and wires the rows. The callbacks are read from their fields only at tap time,
 * so they may be set before or after the dialog is shown. None of the tap handlers dismisses the
 * dialog, so a callback must do that if it is needed.
 */
package com.dradanor.orunningplus.view;

import com.dradanor.orunningplus.OSportApplication;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import kotlin.jvm.functions.Function0;

/**
 * 评分dialog. 带有五分、一分和取消三个按钮.
 */
public final class ScoreDialog extends AlertDialog {
    /**
     * Theme colors loaded in onCreate; this may be null, and each use checks for that before
     * reading it.
     */
    private DataColorBean themeColor;


    private LinearLayout cancelButton;
    private LinearLayout confirmButton5;
    private LinearLayout confirmButton1;
    /**
     * onConfirmListener5 serves the five-score row, onConfirmListener the one-score row and
     * onCancelListener the cancel row. Each stays null until its setter runs, and a null callback
     * turns the matching tap into a no-op.
     */
    private Function0 onConfirmListener5,onConfirmListener,onCancelListener;
    private boolean isVisibility;

    public ScoreDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.score_input_dialog_layout);
        // The theme index comes from the stored preference under the key "THEME", with 2 used when
        // nothing is stored.
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME",2));

        View cancelView = findViewById(ViewIds.ll_cancel);
        cancelButton = (LinearLayout) cancelView;
        View confirm5View = findViewById(ViewIds.ll_score_dialog_5);
        confirmButton5 = (LinearLayout) confirm5View;
        View confirm1View = findViewById(ViewIds.ll_score_dialog_1);
        LinearLayout linearLayout = (LinearLayout) confirm1View;
        confirmButton1 = linearLayout;

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // 17 is the value of Gravity.CENTER, which is CENTER_VERTICAL (16) combined with
            // CENTER_HORIZONTAL (1).
            attributes.gravity = 17;
        }
        // The width comes from the default display of the application context's window manager, so
        // the dialog spans the full display width and not the activity width.
        Context appContext = OSportApplication.Companion.getAppContext();
        Object systemService = appContext.getSystemService("window");
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        if (attributes != null) {
            attributes.width = defaultDisplay.getWidth();
        }
        // The changed gravity and width only take effect once the attributes are written back
        // here, and that only happens when a window exists.
        if (window != null) {
            window.setAttributes(attributes);
        }

        if (window != null) {
            // The transparent window background keeps the default dialog frame from showing, so
            // only the layout's own rl_score_bgk background is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Taps outside the dialog do nothing; this call does not change how the back key behaves.
        setCanceledOnTouchOutside(false);
        confirmButton5.setOnClickListener(clicked -> confirmFiveClick(this, clicked));
        confirmButton1.setOnClickListener(clicked -> confirmClick(this, clicked));
        cancelButton.setOnClickListener(clicked -> cancelClick(this, clicked));
        // Theme colors are applied only when the theme defines a non-null global text color.
        // Otherwise the layout keeps its own colors.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            View backgroundView = findViewById(ViewIds.rl_score_bgk);
            RelativeLayout rl = (RelativeLayout) backgroundView;
            View positiveView = findViewById(ViewIds.positive1);
            ThemeTextView positiveText = (ThemeTextView) positiveView;
            String homeCellBackColor = themeColor != null ? themeColor.getHomeCellBackColor() : null;

            // An empty string takes the R.color.white branch. Any other value goes through
            // Color.parseColor, so for example "#FFFFFF" becomes 0xFFFFFFFF.
            rl.setBackgroundColor("".equals(homeCellBackColor) && TextUtils.isEmpty(homeCellBackColor)
                    ? R.color.white : Color.parseColor(homeCellBackColor));
            String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
            positiveText.setTextColor("".equals(globalTextColor) && TextUtils.isEmpty(globalTextColor)
                    ? R.color.white : Color.parseColor(globalTextColor));
        }
    }

    /**
     * Handles a tap on the five-score row. It runs the caller's callback first and then calls
     * v0_2.g with a fixed message, even when no callback is set.
     */
    private static final void confirmFiveClick(ScoreDialog dialog, View view) {
        Function0 confirmFiveListener = dialog.onConfirmListener5;
        if (confirmFiveListener != null) {
            confirmFiveListener.invoke();
        }
        String separator = LogConfig.LINE_SEPARATOR;
        v0_2.g("跳转google play评分5");

    }

    /**
     * Handles a tap on the one-score row by running onConfirmListener if one is set.
     */
    private static final void confirmClick(ScoreDialog dialog, View view) {
        Function0 confirmListener = dialog.onConfirmListener;
        if (confirmListener != null) {
            confirmListener.invoke();
        }
    }

    /**
     * Handles a tap on the cancel row by running onCancelListener if one is set.
     */
    private static final void cancelClick(ScoreDialog dialog, View view) {
        Function0 cancelListener = dialog.onCancelListener;
        if (cancelListener != null) {
            cancelListener.invoke();
        }
    }

    public final void setCloseBtnVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    /**
     * 点击确定按钮事件
     */
    public final void setOnConfirmListener(Function0 listener) {
        this.onConfirmListener = listener;
    }

    /**
     * 点击取消按钮事件
     */
    public final void setOnCancelListener(Function0 listener) {
        this.onCancelListener = listener;
    }
    /**
     * Sets the callback for the five-score row; it is read on each tap, so a later call replaces
     * the earlier one.
     */
    public final void setOnConfirmListener5(Function0 listener) {
        this.onConfirmListener5 = listener;
    }
}
