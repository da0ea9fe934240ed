/*
 * One click handler serves several buttons on the sport details screen, picked by the action code
 * given at construction. Actions 0 and 1 close the activity, and action 2 starts or renews Strava
 * access. Any other code either asks for confirmation to share or requests a map snapshot. Token
 * state lives in SpUtils under STRAVA_TOKEN and REFRESH_TOKEN, which TokenRefreshObserver rewrites
 * after a refresh.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.function.strava.StravaService;
import com.dradanor.orunningplus.utils.ApiClientFactory;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import callbacks.ActivityCallback;

import app.businesscard.DispatchRunnable;

import com.google.android.gms.maps.GoogleMap;


import res.StringRes;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class SportDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final SportDetailsActivity activity;

    public SportDetailsClickListener(SportDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            case 2: {
                String token = SpUtils.getStringValue("STRAVA_TOKEN", "");

                // Empty, "null" and "null null" all count as having no token; "null null" is what
                // TokenRefreshObserver's concatenation stores when both the token type and the
                // access token are null.
                switch (token) {
                    case "":
                    case "null null":
                    case "null":
                        v0_2.g("token为空  进行登录");
                        activity.startStravaAuth();  //授权获取Token
                        break;
                    default:
                        v0_2.g("检测token是否过期");
                        //进行Token刷新 如果失效会重新获取授权
                        if ("".equals(SpUtils.getStringValue("REFRESH_TOKEN", ""))) {
                            activity.startStravaAuth();  //授权获取Token
                        } else {
                            //获取Token
                            ApiClientFactory.instance.createRetrofit("https://www.strava.com")
                                    .create(StravaService.class).refreshToken(
                                            String.valueOf(activity.stravaClientId),
                                            activity.stravaToken,
                                            "refresh_token",
                                            SpUtils.getStringValue("REFRESH_TOKEN", ""))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new TokenRefreshObserver(activity)); //订阅Token刷新
                        }
                        break;
                }
                return;
            }
            default: {
                // When the details panel is visible, sharing needs confirmation through a dialog
                // whose OK button shares the screen. Otherwise a map snapshot is requested, but
                // only once googleMap is set.
                if (((ActivitySportDetailsBinding) activity.getMBind()).llDetails.getVisibility() == View.VISIBLE) {
                    //显示退出对话弹框
                    CommonDialog dialog = activity.getDialog(
                                    activity, DisplayUtils.getString(StringRes.reminder),
                                    DisplayUtils.getString(StringRes.leave_app_share_tip))
                            .setNegtive(DisplayUtils.getString(StringRes.picture_cancel))
                            .setPositive(DisplayUtils.getString(StringRes.ok));
                    activity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener(new DialogBottomClickListener(dialog, activity));
                    dialog.show();
                } else {
                    GoogleMap googleMap = activity.googleMap;
                    if (googleMap != null) {
                        ActivityCallback callback = new ActivityCallback(activity, 18);
                        // 通过地图代理发起截图请求
                        // The snapshot result comes back to ActivityCallback.
                        googleMap.snapshot(callback);
                    }
                }
                // Runs after either branch: a DispatchRunnable built with code 5 is posted to the
                // main looper one second after the click.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, 5), 1000L);
                return;
            }
        }
    }
}
