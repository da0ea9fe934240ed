/*
 * Routes clicks on the start-sport screen to one of several behaviors, chosen by the action code
 * given at construction. Most codes open another screen through the fragment with startTo,
 * startActivity or, for sport management, startActivityForResult. Others toggle layouts in the
 * fragment's binding, show the location dialog, or set up plan calendar syncing after a permission
 * check. Any code not matched by a case goes to the default branch.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.AppConfigUtils;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import kotlin.text.Regex;
import app.config.AppConstants;
import rj.StringRes;

import java.util.Locale;

/**
 * 开始运动 点击事件
 */
public final class StartSportClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 11 have their own case and every other value takes
     * the default branch.
     */
    public final int action;
    public final StartSportFragment fragment;

    public StartSportClickListener(StartSportFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Request code 1 identifies this launch when its result comes back to the
                // fragment.
                fragment.startActivityForResult(new Intent(fragment.getActivity(), ManagerSportActivity.class), 1);
                return;
            case 1:
                fragment.startTo(new Intent(fragment.getActivity(), IntroductoryRunningPlanActivity.class));
                return;
            case 2:
                ((FragmentStartSportBinding) fragment.getMBind()).planTipLayout.setVisibility(View.GONE);
                // Neither calendar permission may be denied; if either one is denied, the user
                // gets an error toast and the fragment re-checks permissions instead of syncing.
                if (ContextCompat.checkSelfPermission(fragment.getMActivity(), "android.permission.READ_CALENDAR")
                        != PackageManager.PERMISSION_DENIED
                        && ContextCompat.checkSelfPermission(fragment.getMActivity(), "android.permission.WRITE_CALENDAR")
                        != PackageManager.PERMISSION_DENIED) {
                    fragment.addPlanCalendarEvents();
                    fragment.updatePlanProgress();
                    // In this path the plan switch setting is stored as true only after the events
                    // have been added with both permissions in place.
                    SpUtils.put(Boolean.TRUE, "setting_switch_plan");
                } else {
                    String message = AppServices.getContext().getResources().getString(StringRes.drive_syning_error);
                    fragment.showToast(message);
                    fragment.checkCalendarPermissions();
                }
                return;
            case 3:
                ((FragmentStartSportBinding) fragment.getMBind()).planTipLayout.setVisibility(View.GONE);
                return;
            case 4: {
                // A missing BLE name is replaced by an empty string before it is uppercased with
                // Locale.ROOT.
                String bleName = AppLogger.getDataManager().getDeviceInfo().getBleName();
                String name = bleName == null ? "" : bleName;
                String upperName = name.toUpperCase(Locale.ROOT);
                new Regex("\\s").replace("", upperName);
                String faqUrl = AppConfigUtils.getString("faq_gpsmode_url");
                String url = "";
                // An empty remote value leaves url empty; a value whose host is in the sync server
                // list gets parameters added by buildUrlWithParams, and any other value is used as
                // it is.
                if (faqUrl.length() > 0) {
                    if (SportUtils.isHostInSyncServers(faqUrl)) {
                        url = SportUtils.buildUrlWithParams(faqUrl, false);
                    } else {
                        url = faqUrl;
                    }
                }
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                AppLogger.logDebug("运动FAQ url：" + url);
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                // The URL is passed under AppConstants.intentUriKey, even when it is empty.
                intent.putExtra(AppConstants.intentUriKey, url);
                fragment.startActivity(intent);
                return;
            }
            case 5:
                fragment.showLocationDialog();
                return;
            case 6: {
                Intent intent = new Intent(fragment.getActivity(), MotionSettingsActivity.class);
                // Actions 6 and 7 open the same settings screen and differ only in SETTINGS_TYPE:
                // 1 here and 0 for action 7.
                intent.putExtra("SETTINGS_TYPE", 1);
                fragment.startActivity(intent);
                return;
            }
            case 7: {
                Intent intent = new Intent(fragment.getActivity(), MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 0);
                fragment.startActivity(intent);
                return;
            }
            case 8:
                fragment.startTo(new Intent(fragment.getActivity(), ConnectActivity.class));
                return;
            case 9: {
                Intent intent = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                // Actions 9 and 10 and the default branch all open InitializeRunningActivity, with
                // TodayDataType 0, 1 and 2 respectively.
                intent.putExtra("TodayDataType", 0);
                fragment.startTo(intent);
                return;
            }
            case 10: {
                Intent intent = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent.putExtra("TodayDataType", 1);
                fragment.startTo(intent);
                return;
            }
            case 11:
                // Toggles the expand layout: a visible layout becomes GONE, and a GONE or
                // INVISIBLE layout becomes VISIBLE.
                if (((FragmentStartSportBinding) fragment.getMBind()).expandLayout.getVisibility() == View.VISIBLE) {
                    ((FragmentStartSportBinding) fragment.getMBind()).expandLayout.setVisibility(View.GONE);
                } else {
                    ((FragmentStartSportBinding) fragment.getMBind()).expandLayout.setVisibility(View.VISIBLE);
                }
                return;
            default: {
                Intent intent = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent.putExtra("TodayDataType", 2);
                fragment.startTo(intent);
                return;
            }
        }
    }
}
