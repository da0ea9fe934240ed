/*
 * Makes a span of text clickable so that a tap opens the stored url in WebViewActivity, launched
 * from the ShieldActivity given at construction.
 */
package shield;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.shield.ShieldActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.config.AppConstants;

import kotlin.jvm.internal.Intrinsics;

/**
 * 可点击的链接文本 Span，点击后在网页中打开链接
 */
public final class ShieldLinkSpan extends ClickableSpan {
    public final ShieldActivity activity;
    public final String url;

    public ShieldLinkSpan(ShieldActivity activity, String url) {
        super();
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View p0) {
        // A null view throws here, before anything is logged or launched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        v0_2.g("点击事件");
        OSportApplication.Companion.getClass();
        Context context = AppServices.getAppContext();
        // The intent is built with the application context but started from the activity, so it
        // joins the activity's task without needing a new-task flag.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, this.url);
        this.activity.startActivity(intent);
    }
}
