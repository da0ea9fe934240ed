/*
 * Routes a tap on one row of the app settings list to the matching screen, using the row position
 * fixed when the listener is built. Each instance is bound to one ApplicationSettingsActivity and
 * one position, and onClick switches on that position to open a screen, start an intent or show a
 * toast through that activity.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.settings.TimeFormatActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;

import app.config.AppConstants;
import res.StringRes;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Row index fixed at construction; values 0 to 8 pick a specific action, and any other value,
     * negative ones included, falls to the default branch and opens the AGPS screen.
     */
    public final int position;
    public final ApplicationSettingsActivity activity;

    public SettingsItemClickListener(ApplicationSettingsActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.position;
        final ApplicationSettingsActivity this$0 = this.activity;

        switch (i) {
            case 0: {
                this$0.startTo(DisplaySetActivity.class);
                break;
            }
            case 1:
                this$0.startTo(LanguageSetActivity.class);
                break;
            case 2:
                this$0.startTo(UnitSetActivity.class);
                break;
            case 3:
                // The contact screen opens only while b.j() reports a connection; otherwise the
                // not-connected message is shown as a toast and no screen opens.
                if (com.google.firebase.sessions.settings.b.j().isConnected()) {
                    this$0.startTo(ContactActivity.class);
                } else {
                    this$0.showToast(StringRes.device_state_not_conn);
                }
                break;
            case 4: 
                this$0.startTo(TimeFormatActivity.class);
                break;
            case 5: 
                this$0.startTo(WorldClockActivity.class);
                break;
            case 6: {
                // Position 6 builds its own intent because it carries two extras: the URI from
                // y0_2.k() under AppConstants.intentUriKey and the localized stability title under
                // activity_action_title.
                Intent intent = new Intent(this$0, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, y0_2.k());
                String string = AppServices.getAppContext().getResources().getString(StringRes.settings_stability);
                intent.putExtra("activity_action_title", string);
                this$0.startActivity(intent);
                break;
            }
            case 7: 
                this$0.startTo(AboutActivity.class);
                break;
            case 8: 
                // Unlike the other screen rows, this one goes through startActivity with a plain
                // intent that has no extras.
                this$0.startActivity(new Intent(this$0, GoogleDirveActivity.class));
                break;
            default: 
                this$0.startTo(AGPSActivity.class);
                break;
        }
    }
}
