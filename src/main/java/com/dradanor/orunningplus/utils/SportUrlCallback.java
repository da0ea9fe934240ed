/*
 * Processes the sport URL response that SportResourceCache.fetchSportUrls requests. It parses the
 * JSON into SportUrlBean and caches the icon, OSD and bin URLs. It compares them with the bean
 * returned by l to decide which SportImageCallback downloads to start. It then hands c a blank
 * bean and q a new one with the current URLs, and records the time and device address in SpUtils.
 */
package com.dradanor.orunningplus.utils;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppFragmentFactory;
import com.dradanor.orunningplus.bean.SportPushUrlBean;
import com.dradanor.orunningplus.bean.SportUrlBean;
import com.dradanor.orunningplus.manager.ManagerFactory;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import http.UrlRequestFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SportUrlCallback implements Callback {

    public final boolean forceUpdate;
    public final Function0 callback;
    public final boolean refresh;
    public final String modeId;

    /**
     * modeId is whatever URL fetchSportUrls was given. The callback is fixed to
     * AppFragmentFactory.onOsdLoaded and serves only the OSD download.
     */
    public SportUrlCallback(String modeId, boolean forceUpdate, boolean refresh) {
        AppFragmentFactory osdCallback = AppFragmentFactory.onOsdLoaded;
        this.forceUpdate = forceUpdate;
        this.callback = osdCallback;
        this.refresh = refresh;
        this.modeId = modeId;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.i("请求失败：" + e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        // With no body, nothing is cached, fetched or stored.
        if (body == null) {
            return;
        }
        Function0 callback = this.callback;
        String modeId = this.modeId;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.h("请求成功！-！", "SportResourceUtils");
        try {
            String json = body.string();
            // A body that does not parse to a JSON object is ignored, and nothing is cached or stored.
            if (!(com.google.firebase.sessions.settings.d.o0(json) instanceof com.google.gson.JsonObject)) {
                return;
            }
            v0_2.h("请求运动链接：" + json, "SportResourceUtils");
            SportUrlBean bean = (SportUrlBean) new com.google.gson.Gson().fromJson(json, SportUrlBean.class);
            v0_2.h("请求返回结果：" + bean.getGetSportModeICON_url(), "SportResourceUtils");
            v0_2.h("请求返回结果：" + bean.getGetSportModeBIN_url(), "SportResourceUtils");
            v0_2.h("请求返回结果：" + bean.getGetSportModeOSD_url(), "SportResourceUtils");
            String iconUrl = bean.getGetSportModeICON_url();
            // Null URLs become empty strings, so the comparisons below and the stored bean never
            // get null from these fields.
            SportResourceCache.iconUrl = iconUrl == null ? "" : iconUrl;
            String osdUrl = bean.getGetSportModeOSD_url();
            SportResourceCache.osdUrl = osdUrl == null ? "" : osdUrl;
            String binUrl = bean.getGetSportModeBIN_url();
            SportResourceCache.binUrl = binUrl != null ? binUrl : "";
            SportPushUrlBean saved = (SportPushUrlBean) RealmExtensionsKt.l(new SportPushUrlBean());
            boolean osdChanged;
            boolean iconChanged;
            // With no saved bean, both downloads run; otherwise each runs only when its URL
            // differs, compared null-safely. Example: a saved OSD URL equal to the new one, with
            // forceUpdate false, skips the OSD request.
            if (saved != null) {
                osdChanged = !Intrinsics.areEqual(saved.getOsdUrl(), SportResourceCache.osdUrl);
                iconChanged = !Intrinsics.areEqual(saved.getIconUrl(), SportResourceCache.iconUrl);
            } else {
                iconChanged = true;
                osdChanged = true;
            }
            if (this.forceUpdate || osdChanged) {
                Request.Builder builder = UrlRequestFactory.newRequestBuilder(SportResourceCache.osdUrl, true);
                new OkHttpClient().newCall(builder.build()).enqueue(new SportImageCallback(callback, 1));
            }
            // The icon download uses ManagerFactory.iconLoadedCallback with mode 0, not this
            // object's callback.
            if (this.refresh || iconChanged) {
                String currentIconUrl = SportResourceCache.iconUrl;
                Function0 iconCallback = ManagerFactory.iconLoadedCallback;
                Request.Builder builder = UrlRequestFactory.newRequestBuilder(currentIconUrl, true);
                new OkHttpClient().newCall(builder.build()).enqueue(new SportImageCallback(iconCallback, 0));
            }
            // Runs once both requests are merely enqueued, without waiting for them; id 0 and
            // modeId go with the three cached URLs.
            RealmExtensionsKt.c(new SportPushUrlBean());
            RealmExtensionsKt.q(new SportPushUrlBean(0, modeId, SportResourceCache.iconUrl, SportResourceCache.osdUrl, SportResourceCache.binUrl));
            // Stored in seconds, not milliseconds.
            long now = System.currentTimeMillis() / 1000;
            Lazy store = SpUtils.store;
            SpUtils.put(now, "sport_mode_shielding_time");
            Lazy userDataManager = UserDataManager.instance;
            // The address comes from the device info that v0_2.p() returns at the time of this
            // response.
            String bleAddress = v0_2.p().getDeviceInfo().getBleAddress();
            SpUtils.put(bleAddress, "sport_model_device");
        } catch (Exception e) {
            String errorLineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.i(e);
        }
    }
}
