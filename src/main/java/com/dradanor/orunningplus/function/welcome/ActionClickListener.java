package com.dradanor.orunningplus.function.welcome;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SportUtils;

import app.config.AppConstants;

/**
 * The policy title inside the privacy text: opens the privacy policy page.
 */
public final class ActionClickListener extends ClickableSpan {
    public final PrivacyPolicyActivity activity;

    public ActionClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, SportUtils.INSTANCE.getPrivacyPolicyUrl());
        // "PP" lets the web screen use the locally stored policy page where there is one.
        intent.putExtra("url_type", "PP");
        activity.startActivity(intent);
    }
}
