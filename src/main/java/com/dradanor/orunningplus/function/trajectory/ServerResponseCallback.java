/*
 * Serves both as a map camera listener and as an OkHttp callback, and the mode decides which
 * activity type the stored BaseActivity is cast to. Mode 4 redraws the manual-planning track on
 * each camera move. Mode 0 stores the connect page's raw response, and other modes handle the
 * sport push request. OkHttp runs onFailure and onResponse off the main thread, so the sport-push
 * branches post UI work through runOnUiThread, while the connect branch only assigns a field. The
 * activity passed in must match the mode, or the casts throw ClassCastException.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.app.Activity;

import bluetooth.event.MessageEvent;

import com.google.firebase.sessions.LogPrinter;
import com.google.gson.Gson;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.SportPushBaseResponse;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatTwo;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushUiRunnable;

import java.io.IOException;
import java.util.Objects;

import com.google.android.gms.maps.GoogleMap;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

public final class ServerResponseCallback implements GoogleMap.OnCameraMoveListener, Callback {

    // 0: connect page request, otherwise: sport push request
    public final int mode;
    public final BaseActivity activity;

    public ServerResponseCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 4: the manual planning map; the centre marker and the dashed line follow the camera.
    @Override
    public void onCameraMove() {
        // Camera moves are ignored in every mode other than 4.
        if (this.mode == 4) {
            ((TrajectoryManualPlanningActivity) this.activity).refreshTrack();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0:
                LogPrinter.print("请求失败");
                break;
            default:
                LogPrinter.printError("请求失败：" + e);

                SportPushActivity activity = (SportPushActivity) this.activity;
                // The failure update runs on the UI thread through SportPushUiRunnable with code
                // 2.
                activity.runOnUiThread(new SportPushUiRunnable(activity, 2));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                ResponseBody body = response.body();
                // With a null body, nothing is stored and webResponse keeps its previous value.
                if (body != null) {
                    ConnectActivity connectActivity = (ConnectActivity) this.activity;

                    try {
                        String strResult = body.string();
                        // The field is written on OkHttp's background thread, and no UI update is
                        // triggered here.
                        connectActivity.webResponse = strResult;
                        LogPrinter.print("网页返回");
                    } catch (Exception e) {
                        LogPrinter.printError(e);
                    }
                }
                break;
            default:
                ResponseBody body1 = response.body();
                if (body1 != null) {
                    Activity activity = (SportPushActivity) this.activity;

                    try {
                        LogPrinter.print("请求成功！！");
                        String strResult = body1.string();
                        Gson gson = new Gson();
                        LogPrinter.print("请求成功: " + strResult);
                        // The body is parsed once as the base response to read its format, then
                        // parsed again from the same string as the full type for that format.
                        SportPushBaseResponse sportPushBaseResponse = gson.fromJson(strResult, SportPushBaseResponse.class);
                        if (Objects.equals(sportPushBaseResponse.getFormat(), "2")) {
                            LogPrinter.print("");
                            ZdSportPushBinResponseFormatTwo format_2 = gson.fromJson(strResult, ZdSportPushBinResponseFormatTwo.class);
                        } else if (Objects.equals(sportPushBaseResponse.getFormat(), "1")) {
                            ZdSportPushBinResponseFormatOne format_1 = gson.fromJson(strResult, ZdSportPushBinResponseFormatOne.class);
                            // Only format "1" produces a UI update, which runs UiUpdateTask with
                            // code 8 and the parsed response on the UI thread.
                            activity.runOnUiThread(new UiUpdateTask(8, format_1, activity));
                        }
                        LogPrinter.print("运动推送：" + sportPushBaseResponse);
                        LogPrinter.print("运动推送：" + sportPushBaseResponse.getData());
                        // The completion event is posted for any successfully parsed response,
                        // whatever its format. An empty body makes Gson return null, so getFormat
                        // throws, the catch logs it, and no event is sent.
                        EventBus.getDefault().post(new MessageEvent("zd_sport_response_accomplish"));
                    } catch (Exception e) {
                        LogPrinter.printError(e);
                    }
                }
                break;
        }
    }
}
