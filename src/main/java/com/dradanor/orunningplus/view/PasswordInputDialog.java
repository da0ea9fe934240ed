/*
 * Shows a pairing-password dialog. onCreate inflates the layout, finds the buttons, title and
 * split edit field, and wires their listeners. The input listener keeps the latest text in
 * password. Confirm runs the caller's callback, then sends password through
 * AppLogger.connectManager(), or disconnects Bluetooth LE if it is shorter than six characters.
 * Cancel runs its own callback and sends a fixed six-digit code. onCreate reads its settings only
 * once, so configure the dialog before it is created.
 */
package com.dradanor.orunningplus.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LogHelper;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.functions.Function0;

public final class  PasswordInputDialog extends AlertDialog {

    private AppCompatTextView cancelButton;

    /**
     * Read only in onCreate, so setCloseBtnVisibility has no effect on a dialog that has already
     * been created.
     */
    private boolean isVisibility;

    private AppCompatTextView confirmButton;

    private String content = "";

    /**
     * Optional callbacks, null until set; each runs before the matching password command is sent.
     */
    private Function0 onConfirmListener;

    private Function0 onCancelListener;

    private String title = "";

    private String confirmText = "" ;

    /**
     * Latest text from the split edit field; it stays empty if nothing is typed.
     */
    private String password = "";

    private AppCompatTextView titleTextView;

    private SplitEditTextView editText;

    public PasswordInputDialog(Context context) {
        super(context);
    }

    private static final void onCreate$lambda$0(PasswordInputDialog this$0, View view) {
        Function0 errorCallback = this$0.onConfirmListener;
        if (errorCallback != null) {
            errorCallback.invoke();
        }
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        // The password itself is kept out of the log
        LogHelper.logText("密码：", "******");
        // Fewer than six characters, e.g. a five-digit entry, drops the connection instead of
        // sending the incomplete password.
        if (this$0.password.length() < 6) {
            AppLogger.connectManager().disConnectBle();
        } else {
            AppLogger.connectManager().sendPassword(this$0.password);
        }
    }

    private static final void onCreate$lambda$1(PasswordInputDialog this$0, View view) {
        Function0 errorCallback = this$0.onCancelListener;
        if (errorCallback != null) {
            errorCallback.invoke();
        }
        // Cancel still sends a password command, using a fixed code instead of the typed text.
        AppLogger.connectManager().sendPassword("000000");
    }

    @Override // android.app.AlertDialog, android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.password_input_dialog_layout);
        View findViewById = findViewById(ViewIds.negtive);
        this.cancelButton = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(ViewIds.positive);
        this.confirmButton = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(ViewIds.dialog_title_tv);
        this.titleTextView = (AppCompatTextView) findViewById3;
        View findViewById4 = findViewById(ViewIds.splitEdit1);
        SplitEditTextView view = (SplitEditTextView) findViewById4;
        this.editText = view;
        // 8 is View.GONE and 0 is View.VISIBLE, so the cancel button shows only when isVisibility
        // was set to true.
        int i = 8;
        AppCompatTextView appCompatTextView = this.cancelButton;
        if (this.isVisibility) {
            i = 0;
        }
        appCompatTextView.setVisibility(i);
        Window window = getWindow();
        // A ColorDrawable of 0 makes the window background fully transparent, so only the inflated
        // layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        AppCompatTextView appCompatTextView2 = this.confirmButton;
        appCompatTextView2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                PasswordInputDialog.onCreate$lambda$0(PasswordInputDialog.this, view2);
            }
        });
        AppCompatTextView appCompatTextView3 = this.cancelButton;
        appCompatTextView3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                PasswordInputDialog.onCreate$lambda$1(PasswordInputDialog.this, view2);
            }
        });
        SplitEditTextView view2 = this.editText;
        view2.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputChanged(String content) {
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                LogHelper.logText("应用配对密码框变化：", "******");
                // A null update keeps the previous password rather than clearing it.
                if (content != null) {
                    PasswordInputDialog.this.password = content;
                }
            }

            @Override
            public void onInputFinished(String content) {
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                LogHelper.logText("应用配对密码：", "******");
                if (content != null) {
                    PasswordInputDialog.this.password = content;
                }
            }
        });
    }

    public final void setCloseBtnVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
    }

    public final void setConfirmText(String text) {
        // confirmButton is assigned in onCreate, so this must be called only after the dialog has
        // been created.
        AppCompatTextView appCompatTextView = this.confirmButton;
        appCompatTextView.setText(text);
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setOnCancelListener(Function0 listener) {
        this.onCancelListener = listener;
    }

    public final void setOnConfirmListener(Function0 listener) {
        this.onConfirmListener = listener;
    }
}
