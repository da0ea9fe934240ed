/*
 * A clickable text span that, when tapped, opens WebViewActivity with the string from y0_2.g0()
 * stored under AppConstants.intentUriKey. This is the same launch as the default branch of
 * NotifiClickListener.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.config.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class FaqSpan extends ClickableSpan {
    public final NotifiManagerActivity activity;

    public FaqSpan(NotifiManagerActivity notifiManagerActivity) {
        this.activity = notifiManagerActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        v0_2.g("点击事件");
        AppServices companion = OSportApplication.companion;
        companion.getClass();
        Context context = AppServices.getAppContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, y0_2.g0());
        // The app context only names the target class. Starting through the held activity lets the
        // launch join that activity's task without a new-task flag.
        this.activity.startActivity(intent);
    }
}
