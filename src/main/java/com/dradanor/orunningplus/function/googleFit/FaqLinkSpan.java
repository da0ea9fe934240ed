/*
 * A clickable text span that, when tapped, opens WebViewActivity with the value from y0_2.q()
 * stored under AppConstants.intentUriKey, launched from the held HealthConnectSettingActivity.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import app.config.AppConstants;

public final class FaqLinkSpan extends ClickableSpan {
    /**
     * The activity that launches the web page; the span keeps it for as long as the span lives.
     */
    public final HealthConnectSettingActivity activity;

    public FaqLinkSpan(HealthConnectSettingActivity healthConnectSettingActivity) {
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public void onClick(View view) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("点击事件");

        Context context = AppServices.getAppContext();
        Intent intent = new Intent(context, WebViewActivity.class);

        intent.putExtra(AppConstants.intentUriKey, y0_2.q());

        // The intent is built with the application context but started from the activity, so the
        // new screen joins the activity's task with no extra flags.
        this.activity.startActivity(intent);
    }

}
