/*
 * Turns a tap on the legal screen into either a WebViewActivity start or closing that screen,
 * chosen by the position fixed at construction. Three of the four cases go through openPage. They
 * differ only in where the URL comes from and which title string is used.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SportUtils;

import app.config.AppConstants;
import res.StringRes;

/**
 * Rows of the legal screen: 0 privacy policy, 1 connection stability, 2 vulnerability policy, each
 * opened in the web view with its title; any other value (the back icon) closes the screen.
 */
public final class LawClickListener implements View.OnClickListener {
    public final LawSettingsActivity activity;
    public final int position;

    public LawClickListener(LawSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each case returns; without that, case 0 would fall through and also open the other pages
        // and finish the screen.
        switch (position) {
            case 0:
                openPage(SportUtils.INSTANCE.getPrivacyPolicyUrl(), StringRes.settings_privacy_policy);
                return;
            case 1:
                openPage(y0_2.k(), StringRes.settings_stability);
                return;
            case 2:
                openPage(SportUtils.INSTANCE.getVulnerabilityUrl(), StringRes.newTypeSetting_legal);
                return;
            default:
                // Any position other than 0, 1 or 2, for example -1 or 3, closes the screen.
                activity.finish();
        }
    }

    /**
     * The title is resolved to text here, so the web view receives a ready string under
     * activity_action_title and the URL under AppConstants.intentUriKey.
     */
    private void openPage(String url, int titleRes) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, url);
        intent.putExtra("activity_action_title", activity.getString(titleRes));
        activity.startActivity(intent);
    }
}
