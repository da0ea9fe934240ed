/*
 * Handles the two sport resource downloads that SportUrlCallback starts: mode 0 for the sport push
 * image data, other modes for the OSD name map. OkHttp runs these methods on its own background
 * thread. Each success path reads the body once and continues only when o0 yields a JsonObject. It
 * then updates the static SportResourceCache fields, saves the raw JSON through RealmExtensionsKt,
 * and only after that invokes the callback.
 */
package com.dradanor.orunningplus.utils;

import com.google.firebase.sessions.v0_2;
import com.google.gson.reflect.TypeToken;
import com.dradanor.orunningplus.bean.SportPushImageData;
import com.dradanor.orunningplus.bean.SportPushImageUrlBean;
import com.dradanor.orunningplus.bean.SportPushOSDBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

// mode 0 handles the sport image data, any other mode the OSD texts
public final class SportImageCallback implements Callback {

    public final int mode;
    /**
     * Invoked only after a body was parsed and saved; never on failure, a null body or non-object
     * JSON.
     */
    public final Function0 callback;

    public SportImageCallback(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Both modes act the same: the failure text goes to v0_2.i and the callback is not
        // invoked.
        switch (this.mode) {
            case 0: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.i("请求失败：" + e);
                return;
            }
            default: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.i("请求失败：" + e);
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        Function0 callback = this.callback;
        switch (mode) {
            case 0: {
                ResponseBody body = response.body();
                // A response without a body ends silently, leaving caches and storage unchanged.
                if (body != null) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    v0_2.h("请求成功！！ 运动图片数据: " + body, "SportResourceUtils");
                    try {
                        // string() reads the whole body, and it can be called only once per
                        // response.
                        String json = body.string();
                        // Continues only when the parse result is a JSON object. Otherwise nothing is
                        // stored.
                        if (com.google.firebase.sessions.settings.d.o0(json) instanceof com.google.gson.JsonObject) {
                            // The static cache is set before saving, so readers see the new data
                            // even if the Realm step then throws.
                            SportResourceCache.pushImageData = (SportPushImageData) new com.google.gson.Gson().fromJson(json, SportPushImageData.class);
                            v0_2.g("运动推送图片数据：" + String.valueOf(SportResourceCache.pushImageData));
                            SportPushImageUrlBean saved = (SportPushImageUrlBean) RealmExtensionsKt.l(new SportPushImageUrlBean());
                            // When l returns null, a new bean gets an id from incrementaID and is
                            // passed to q. Otherwise the returned bean takes the new JSON and goes
                            // to a.
                            if (saved == null) {
                                SportPushImageUrlBean created = new SportPushImageUrlBean();
                                created.setId(created.incrementaID());
                                created.setImageUrlJson(json);
                                RealmExtensionsKt.q(created);
                            } else {
                                saved.setImageUrlJson(json);
                                RealmExtensionsKt.a(saved);
                            }
                            callback.invoke();
                        }
                    } catch (Exception e) {
                        String errorLineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.i(e);
                    }
                }
                return;
            }
            default: {
                ResponseBody body = response.body();
                if (body != null) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    v0_2.g("请求成功！！ OSD: " + body);
                    try {
                        String json = body.string();
                        if (com.google.firebase.sessions.settings.d.o0(json) instanceof com.google.gson.JsonObject) {
                            // Gson uses the generic type captured by the helper subclass.
                            // Malformed JSON or a failed cast lands in the catch below before any
                            // cache field changes.
                            Object osdMap = new com.google.gson.Gson().fromJson(json, TypeToken.get(new SportResourceUtils$getNetOsd$1$onResponse$1$sportMap$1().getType()));
                            SportResourceCache.osdMap = (HashMap) osdMap;
                            // All three names point at the same map object, so later changes made
                            // through one are seen through the others.
                            SportResourceCache.sportTypeNames = SportResourceCache.osdMap;
                            SportResourceCache.sportNames = SportResourceCache.osdMap;
                            Locale locale = Locale.getDefault();
                            String language = locale.getLanguage();
                            // Only Chinese and Portuguese add the country, giving keys such as
                            // "zh-CN" or "pt-BR"; other languages stay bare, such as "en".
                            if (Intrinsics.areEqual(language, "zh") || Intrinsics.areEqual(language, "pt")) {
                                language = language + "-" + locale.getCountry();
                            }
                            // The language string is handed to m through TrainingRangeQuery and
                            // written into a new bean's lang.
                            SportPushOSDBean saved = (SportPushOSDBean) RealmExtensionsKt.m(new SportPushOSDBean(), new TrainingRangeQuery(language));
                            if (saved == null) {
                                SportPushOSDBean created = new SportPushOSDBean();
                                created.setId(created.incrementaID());
                                created.setLang(language);
                                created.setOsdJson(json);
                                RealmExtensionsKt.q(created);
                            } else {
                                saved.setOsdJson(json);
                                RealmExtensionsKt.a(saved);
                            }
                            callback.invoke();
                        }
                    } catch (Exception e) {
                        // Errors here are printed with printStackTrace rather than passed to
                        // v0_2.i as in mode 0.
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
