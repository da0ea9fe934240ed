/*
 * Loads the watch-face list for the connected device and passes it to the attached view through
 * showDials. loadDialList first checks the connection, then branches on the device type. FitCloud
 * devices fetch a list from one of two HTTP endpoints, while CRP and Veepoo devices query their
 * device manager. ZH and unlisted types go through checkClockDial, which is backed by a per-key
 * record in DialRequestCache. Server JSON goes through parseDialResponse, which updates that
 * record by digest and then builds LocalDialBean lists in showDialList or showCategoryDials.
 * Network work runs on the io scheduler, and results are handled on the Android main thread.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.google.gson.Gson;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.Category;
import com.dradanor.orunningplus.bean.CommonServerParameter;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.Watchface;
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse;
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse;
import com.dradanor.orunningplus.bean.WatchfaceItem;
import com.dradanor.orunningplus.bean.WatchfaceRequestRecord;
import com.dradanor.orunningplus.bean.WatchfaceResponse;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.main.clockface.CheckClockDialApi;
import com.dradanor.orunningplus.function.main.clockface.DialRequestCache;
import com.dradanor.orunningplus.function.main.today.mvp.TodayView;
import com.dradanor.orunningplus.manager.ConnectDfuManager;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.VeepooManagerCompanion;
import com.dradanor.orunningplus.utils.ApiClientFactory;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import ag.DialFitCloudApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import m8.ViewBitmapUtils;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import rj.StringRes;

/**
 * Presenter state lives in plain public fields that the main-thread callbacks read and change; the
 * caller sets view, and detachView clears it.
 */
public final class DialListPresenter implements BasePresenter {
    /**
     * Receives results; it may be null, so every callback checks it before calling showDials.
     */
    public TodayView view;
    /**
     * Next page number to request from a CRP device; loadDialList resets it so the first load asks
     * for page 1 and leaves it at 2 for loadMore.
     */
    public int page = 1;
    /**
     * Value of the clock at the last checkClockDial request that went out; it starts at 0 so the
     * first call passes the throttle.
     */
    public long lastRequestTime;

    /**
     * 加载表盘列表
     */
    public void loadDialList() {
        // Without a connected device nothing is requested: only a toast is shown and a log line
        // written, and the view is not called.
        if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
            ViewBitmapUtils.showToast(AppServices.getContext(), AppServices.getContext().getResources().getString(StringRes.device_state_not_conn));
            v0_2.i("请求海量表盘失败，设备未连接！");
            return;
        }
        String deviceType = FitCloudHelper.currentDeviceType();
        // 设备类型为空时走默认的海量表盘请求
        switch (deviceType == null ? "" : deviceType) {
            case "DEVICE_FITCLOUD":
                // FitCloud requests are parameterised by the LCD value, tool version and raw
                // version kept in preferences; the raw version is trimmed before it is sent.
                int lcd = SpUtils.getInt("fit_cloud_lcd", 0);
                String toolVersion = SpUtils.getString("fit_cloud_tool_version", "");
                String rawVersion = SpUtils.getString("fit_cloud_raw_version", "");
                CommonServerParameter commonServerParameter = OSportApplication.commonServerParameter;
                String otav2Url = y0_2.n();
                String configValue = y0_2.k0("hetangsmart_diallist_url");
                // When the configured dial-list host is one of the sync servers, the OTA endpoint
                // is called with the common server parameters; otherwise the configured dial-list
                // URL itself is called, with a trailing slash appended for Retrofit.
                if (SportUtils.isHostInSyncServers(configValue.length() == 0 ? "" : configValue)) {
                    // The OTA URL must be non-empty and start with http; if it doesn't, this
                    // branch ends without any request.
                    if (otav2Url.length() > 0 && (otav2Url.startsWith("https") || otav2Url.startsWith("http"))) {
                        DialFitCloudApi apiServer = ApiClientFactory.instance.createRetrofit(otav2Url).create(DialFitCloudApi.class);
                        apiServer.getOtaDialList(StringsKt.trim((CharSequence) rawVersion).toString(), lcd, toolVersion, commonServerParameter.getValueMap(), commonServerParameter.getCrcValueMap())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(dialFitCloud -> {
                                    // Status 0 counts as success: the returned dials are copied
                                    // into a new list and shown with isFull false; any other
                                    // status, or an error, passes null to the view.
                                    if (dialFitCloud.getStatus() == 0) {
                                        ArrayList<LocalDialBean> localDialList = new ArrayList<>();
                                        List<LocalDialBean> localData = dialFitCloud.getData();
                                        localDialList.addAll(localData);
                                        if (view != null) {
                                            view.showDials(localDialList, false);
                                        }
                                    } else {
                                        if (view != null) {
                                            view.showDials(null, false);
                                        }
                                    }
                                }, error -> {
                                    v0_2.i("请求表盘失败: " + error.getMessage());
                                    if (view != null) {
                                        view.showDials(null, false);
                                    }
                                });
                    }
                } else {
                    String dialListUrl = y0_2.k0("hetangsmart_diallist_url");
                    // An empty configured URL leaves just "/" as the base URL.
                    DialFitCloudApi apiService = ApiClientFactory.instance.createRetrofit((dialListUrl.length() == 0 ? "" : dialListUrl) + "/").create(DialFitCloudApi.class);
                    apiService.getDialList(StringsKt.trim((CharSequence) rawVersion).toString(), lcd, toolVersion)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(dialFitCloud -> {
                                // Same handling as the OTA branch: status 0 shows the copied list,
                                // and any other status or error shows null.
                                if (dialFitCloud.getStatus() == 0) {
                                    ArrayList<LocalDialBean> localDialList = new ArrayList<>();
                                    List<LocalDialBean> localData = dialFitCloud.getData();
                                    localDialList.addAll(localData);
                                    if (view != null) {
                                        view.showDials(localDialList, false);
                                    }
                                } else {
                                    if (view != null) {
                                        view.showDials(null, false);
                                    }
                                }
                            }, error -> {
                                v0_2.i("请求表盘失败: " + error.getMessage());
                                if (view != null) {
                                    view.showDials(null, false);
                                }
                            });
                }
                break;
            case "DEVICE_CRP":
                // Page 1 is requested and page is then advanced to 2, so the following loadMore
                // asks for page 2.
                page = 1;
                Object currentManager = com.google.firebase.sessions.settings.b.j().currentManager;
                // instanceof is false for null, so no query is sent when the current manager is
                // not a CrpBleWatchManager, but page still advances below.
                if (currentManager instanceof CrpBleWatchManager) {
                    CrpBleWatchManager crpBleWatchManager = (CrpBleWatchManager) currentManager;
                    if (crpBleWatchManager != null) {
                        crpBleWatchManager.queryDialList(page);
                    }
                }
                page++;
                break;
            case "DEVICE_ZH":
                // ZH devices skip the cache age check below and go straight to checkClockDial,
                // subject to its throttle.
                refreshDialList();
                break;
            case "DEVICE_FUNDO":
                Object deviceManager = com.google.firebase.sessions.settings.b.j().currentManager;
                if (deviceManager instanceof ConnectDfuManager) {
                    ConnectDfuManager connectDfuManager = (ConnectDfuManager) deviceManager;

                }
                break;
            case "DEVICE_VEEPOO":
                // Veepoo devices ask their manager for market dials; this presenter shows nothing
                // itself in this case.
                VeepooManagerCompanion.getVeepooManager().getMarketDial();
                break;
            default:
                CommonServerParameter commonServerParameter1 = OSportApplication.commonServerParameter;
                // Records are keyed by the value from a_2.f(), the same key parseDialResponse
                // stores them under.
                String address = androidx.recyclerview.widget.a_2.f();
                WatchfaceRequestRecord watchfaceRequestRecord = (WatchfaceRequestRecord) DialRequestCache.requestMap.get(address);
                int clockDialShieldingTime = y0_2.p();
                long recordTime = watchfaceRequestRecord != null ? watchfaceRequestRecord.getTime() : 0L;
                long time = System.currentTimeMillis() / 1000;
                // The shielding value is multiplied by 3600 and compared with an age in seconds,
                // so it acts as hours. Example: a value of 2 gives 7200 s; a record stored 3600 s
                // ago is reused without a request, while one stored 8000 s ago goes to
                // checkClockDial.
                if (watchfaceRequestRecord != null && time - recordTime <= clockDialShieldingTime * 3600) {
                    String jsonStr = watchfaceRequestRecord.getJsonStr();
                    // The record itself is passed on, so parseDialResponse sees an unchanged
                    // digest and keeps the cached JSON; a blank cached JSON returns with nothing
                    // shown.
                    if (jsonStr != null && !StringsKt.isBlank(jsonStr)) {
                        parseDialResponse(jsonStr, watchfaceRequestRecord.getTime(), watchfaceRequestRecord);
                        return;
                    }
                    return;
                }
                // 使用Retrofit请求表盘数据
                checkClockDial(commonServerParameter1, watchfaceRequestRecord);
                break;
        }
    }

    public void checkClockDial(CommonServerParameter commonServerParameter, WatchfaceRequestRecord watchfaceRequestRecord){

        // Throttle: a call less than 5 after lastRequestTime on this clock is dropped, and
        // lastRequestTime moves only when a request proceeds.
        long now = com.google.firebase.sessions.settings.d.p0();
        long shielding_second = 5;
        if (now - lastRequestTime < shielding_second) {
            return;
        }
        lastRequestTime = now;
        String otav2Url = y0_2.n();
        String logContent = "checkClockDial " + otav2Url;
        v0_2.g(logContent);
        CheckClockDialApi apiService = ApiClientFactory.instance.createRetrofit(otav2Url).create(CheckClockDialApi.class);
        // The cached record's digest is sent, or an empty string when there is no record or
        // digest.
        String digest = watchfaceRequestRecord == null ? null : watchfaceRequestRecord.getDigest();
        if (digest == null) {
            digest = "";
        }
        Observable<ResponseBody> observable = apiService.checkClockDial(commonServerParameter.getValueMap(), commonServerParameter.getCrcValueMap(), 2, digest);
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    String jsonStr = responseBody.string();
                    // The current time in seconds becomes the record time, matching the seconds
                    // comparison in loadDialList.
                    parseDialResponse(jsonStr, System.currentTimeMillis() / 1000, watchfaceRequestRecord);


                }, throwable -> {
                    // Failures are only logged, and the view is not called.
                    v0_2.i("请求表盘失败: " + throwable.getMessage());
                    }, () -> {
                });
    }

    /**
     * 刷新表盘列表
     */
    public void refreshDialList() {
        // Unlike the cached path in loadDialList, this ignores the record's age and calls
        // checkClockDial with whatever record exists, so its digest is still sent.
        if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
            ViewBitmapUtils.showToast(AppServices.getContext(), AppServices.getContext().getResources().getString(StringRes.device_state_not_conn));
            return;
        }
        CommonServerParameter commonServerParameter = OSportApplication.commonServerParameter;
        String address = androidx.recyclerview.widget.a_2.f();
        WatchfaceRequestRecord watchfaceRequestRecord = (WatchfaceRequestRecord) DialRequestCache.requestMap.get(address);
        checkClockDial(commonServerParameter, watchfaceRequestRecord);
    }



    public void loadMore() {
        // The current page is requested first and then advanced, so successive calls after
        // loadDialList ask for pages 2, 3, 4 and so on; page advances even when no CRP manager is
        // current.
        int tempPage = this.page;
        v0_2.g("onLoadMore: 上拉加载更多");
        Object currentManager = com.google.firebase.sessions.settings.b.j().currentManager;
        if (currentManager instanceof CrpBleWatchManager) {
            CrpBleWatchManager crpBleWatchManager = (CrpBleWatchManager) currentManager;
            if (crpBleWatchManager != null) {
                crpBleWatchManager.queryDialList(tempPage);
            }
        }
        this.page++;
    }

    public void parseDialResponse(String jsonStr, long time, WatchfaceRequestRecord watchfaceRequestRecord) {
        // The key is read before the try so the catch block can remove its entry.
        String address = androidx.recyclerview.widget.a_2.f();
        try {
            Gson gson = new Gson();
            WatchfaceBaseResponse baseResponse = (WatchfaceBaseResponse) gson.fromJson(jsonStr, WatchfaceBaseResponse.class);
            String digest = baseResponse.getDigest();
            // A digest that differs from the cached one, including when there is no record, stores
            // this response as the new record for the key. Example: cached digest A and response
            // digest B replace the record with the new JSON and time.
            if(!Objects.equals(watchfaceRequestRecord != null ? watchfaceRequestRecord.getDigest() : null, digest)){
                WatchfaceRequestRecord requestRecord = new WatchfaceRequestRecord(address, jsonStr, time, digest);
                DialRequestCache.requestMap.put(address, requestRecord);
            } else {
                // 摘要未变化时使用缓存的数据
                jsonStr = watchfaceRequestRecord.getJsonStr();
                // When the digest matches, status, message and format still come from the fresh
                // response, but the list is parsed from the cached JSON; a missing cached JSON
                // becomes empty, fails the length check below and is only logged.
                if(jsonStr == null){
                    jsonStr = "";
                }
            }

            // Format "1" is a flat list and "2" a list grouped by category; any other format shows
            // nothing.
            if (baseResponse.getStatus() == 0 && Objects.equals(baseResponse.getMsg(), "success") && jsonStr.length() > 0) {
                if (Objects.equals(baseResponse.getFormat(), "1")) {
                    WatchfaceResponse watchfaceResponse = (WatchfaceResponse) gson.fromJson(jsonStr, WatchfaceResponse.class);
                    showDialList(watchfaceResponse);
                }
                if (Objects.equals(baseResponse.getFormat(), "2")) {
                    WatchfaceCategoryResponse watchfaceCategoryResponse = (WatchfaceCategoryResponse) gson.fromJson(jsonStr, WatchfaceCategoryResponse.class);
                    showCategoryDials(watchfaceCategoryResponse);
                }
            } else {
                v0_2.g("请求海量表盘失败");
            }
        } catch (Exception e) {
            // Any failure here, including one from dial id conversion, drops the cache entry, so
            // the next loadDialList finds no record and asks the server again.
            DialRequestCache.requestMap.remove(address);
            v0_2.i("e");
        }
    }



    /**
     * 展示表盘分类列表
     */
    public void showCategoryDials(WatchfaceCategoryResponse data) {
        if (data.getStatus() == 0 && Objects.equals(data.getMsg(), "success")) {
            ArrayList<LocalDialBean> localDialList = new ArrayList<>();

            // All categories are flattened into one list in response order, and each dial is
            // tagged with the name of its category.
            for (Category item : data.getData()) {
                List<LocalDialBean> newArr = new ArrayList<>();

                for (Watchface watchface : (List<Watchface>) item.getWatchfaceList()) {
                    String dialId;
                    // An id containing ID_ is converted from hex: after the first ID_, the eight
                    // characters at positions 2 to 9 are parsed in base 16. Example:
                    // "ID_AB000001F4" gives "000001F4" and the id "500". A shorter suffix or a
                    // non-hex character throws, and parseDialResponse catches it.
                    if (watchface.getId().contains("ID_")) {
                        String hex = watchface.getId().split("ID_")[1].substring(2, 10);
                        long decimal = Long.parseLong(hex, 16);
                        dialId = String.valueOf(decimal);
                    } else {
                        dialId = watchface.getId();
                    }
                    LocalDialBean info  = new LocalDialBean(
                            dialId,
                            watchface.getAdapterID(),
                            watchface.getDialName(),
                            watchface.getDialSize(),
                            watchface.getDialPreviewPath(),
                            watchface.getFilePath(),
                            String.valueOf(watchface.getAppDescribe()),
                            item.getCategory()
                    );
                    newArr.add(info);

                }

                localDialList.addAll(newArr);
            }

            // isFull is true only when the response holds more than one category.
            boolean isFull = data.getData().size() > 1;
            if (view != null) {
                view.showDials(localDialList, isFull);
            }
        } else {
        // A non-success response only passes its message to a_2.r; the view is not called.
        androidx.recyclerview.widget.a_2.r("请求海量表盘失败: ", data.getMsg());
        }
    }

    /**
     * 展示表盘列表
     */
    public void showDialList(WatchfaceResponse data) {
        // Uses the same id conversion and mapping as showCategoryDials, but the category comes
        // from each item, and isFull is always false.
        if (data.getStatus() == 0 && Objects.equals(data.getMsg(), "success")) {
            ArrayList<LocalDialBean> localDialList = new ArrayList<>();
            List<LocalDialBean> localData = new ArrayList<>();
            List<WatchfaceItem> watchfaceList = data.getData();
            for (WatchfaceItem watchface : watchfaceList) {
                String dialId;
                if (watchface.getId().contains("ID_")) {
                    String hex = watchface.getId().split("ID_")[1].substring(2, 10);
                    long decimal = Long.parseLong(hex, 16);
                    dialId = String.valueOf(decimal);
                } else {
                    dialId = watchface.getId();
                }
                LocalDialBean info = new LocalDialBean(
                        dialId,
                        watchface.getAdapterID(),
                        watchface.getDialName(),
                        watchface.getDialSize(),
                        watchface.getDialPreviewPath(),
                        watchface.getFilePath(),
                        String.valueOf(watchface.getAppDescribe()),
                        watchface.getCategory()
                );
                localData.add(info);

            }

        localDialList.addAll(localData);
        if (view != null) {
            view.showDials(localDialList, false);
        }
        } else {
            androidx.recyclerview.widget.a_2.r("请求海量表盘失败: ", data.getMsg());
        }
    }




    @Override
    public void detachView() {
        // Once the view is cleared, late network callbacks skip showDials instead of reaching a
        // detached view.
        this.view = null;
    }
}
