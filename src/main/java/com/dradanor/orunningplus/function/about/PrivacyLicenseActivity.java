package com.dradanor.orunningplus.function.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SportUtils;

import app.config.AppConstants;

/**
 * The privacy entry of the about screen: shows the privacy policy page and closes behind it.
 */
public final class PrivacyLicenseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, SportUtils.INSTANCE.getPrivacyPolicyUrl());
        intent.putExtra("url_type", "PP");
        startActivity(intent);
        finish();
    }
}
