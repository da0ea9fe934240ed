/*
 * Makes a span of text clickable so that tapping it opens the pointer activity's popup anchored to
 * the description view, while drawing the span without an underline.
 */
package app.pointer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.databinding.ActivityPointerBinding;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PointerDescribeSpan extends ClickableSpan {

    public final PointerActivity activity;

    public PointerDescribeSpan(PointerActivity pointerActivity) {
        this.activity = pointerActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        AppLogger.log("输出vvv=.");
        PointerActivity pointerActivity = this.activity;
        // The popup is anchored to tvPointerDescribe from the activity's binding, not to the
        // clicked widget passed in.
        ThemeTextView themeTextView = ((ActivityPointerBinding) pointerActivity.getMBind()).tvPointerDescribe;
        Intrinsics.checkNotNullExpressionValue(themeTextView, "mBind.tvPointerDescribe");
        pointerActivity.showPopupWindow(themeTextView);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // super.updateDrawState applies the link colour and underline, so the underline is turned
        // off afterwards to keep only the colour.
        textPaint.setUnderlineText(false);
    }
}
