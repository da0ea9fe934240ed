/*
 * Builds the watch-dial data for the current device id and hands it to a DialListView: up to ten
 * dial slots with preview images from stored dial entities, a catalogue of network dials, and a
 * set of fixed dials. Network answers are cached per device id and reused while younger than an
 * hour count. The catalogue is cached in DialRequestCache.requestMap and the fixed dials in a
 * persisted record. Otherwise a request goes through an API interface from ApiClientFactory,
 * subscribed on the io scheduler and observed on the Android main thread, throttled by two
 * separate time fields. Answers must carry status 0 and "success"; their "ID_" hex ids become
 * decimal strings, and the results go to the view or into Realm as PrefabDialBean rows.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.bean.Category;
import com.dradanor.orunningplus.bean.CommonServerParameter;
import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;
import com.dradanor.orunningplus.bean.Watchface;
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse;
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse;
import com.dradanor.orunningplus.bean.WatchfaceItem;
import com.dradanor.orunningplus.bean.WatchfaceRequestRecord;
import com.dradanor.orunningplus.bean.WatchfaceResponse;
import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.function.main.clockface.CheckClockDialApi;
import com.dradanor.orunningplus.function.main.clockface.DialRequestCache;
import com.dradanor.orunningplus.manager.DialEntityQuery;
import com.dradanor.orunningplus.manager.MacAddressQuery;
import com.dradanor.orunningplus.utils.ApiClientFactory;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmConfigStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConstants;
import dialapi.FixedDialApi;
import fileutil.FileUtils;
import rxactions.IndexedAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import textutil.StringConcat;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public final class DialSelectPresenter2 implements DialPresenterContract {

    /**
     * View that receives every dial list; the constructor registers this presenter on it, so the
     * view can call back as soon as construction ends.
     */
    public final DialListView view;
    /**
     * Value of settings.d.p0() at the last catalogue request; fetchClockDials skips the network
     * while that clock has moved less than 5 since then.
     */
    public long lastCheckTime;
    /**
     * Same throttle as lastCheckTime but kept apart, so fixed-dial requests and catalogue requests
     * never block each other.
     */
    public long lastFixedCheckTime;

    public DialSelectPresenter2(DialListView mView) {
        this.view = mView;
        mView.setPresenter(this);
    }

    /**
     * Takes the ZdDialInfo from RealmExtensionsKt.l, or makes one with an id from incrementaID
     * when that returns null. It sets only the dial id and passes the record to
     * RealmExtensionsKt.a, so other fields of an existing record are kept.
     */
    public final void saveDialId(long dialId) {
        ZdDialInfo record = (ZdDialInfo)
                RealmExtensionsKt.l(new ZdDialInfo());
        if (record == null) {
            record = new ZdDialInfo();
            record.setId(record.incrementaID());
        }
        record.setDialId(dialId);
        RealmExtensionsKt.a(record);
    }

    /**
     * Walks the stored dial entities in index order against the view items and acts only on the
     * first index whose dial id differs. That item takes the entity's id and the preview path of
     * the device's ZdDialModel with the same id, or an empty path when none matches. Returns that
     * item, or null when no entity is stored or every id already matches. The list needs at least
     * as many items as there are entities, else list.get throws.
     */
    public final ItemDialSelect findDialPreview(List list) {
        ArrayList all =
                RealmExtensionsKt.j(new ZdDialEntity(), DialEntityQuery.INSTANCE);
        if (!all.isEmpty()) {
            int max = all.size();
            for (int i = 0; i < max; i++) {
                if (((ZdDialEntity) all.get(i)).getDialId()
                        == ((ItemDialSelect) list.get(i)).dialId) continue;
                ((ItemDialSelect) list.get(i)).dialId =
                        ((ZdDialEntity) all.get(i)).getDialId();

                String deviceId = androidx.recyclerview.widget.a_2.f();
                ArrayList modelList = RealmExtensionsKt.j(
                        new ZdDialModel(),
                        new MacAddressQuery(deviceId));
                for (ZdDialModel model : (ArrayList<ZdDialModel>) modelList) {
                    if (((ItemDialSelect) list.get(i)).dialId == model.getDialId()) {
                        ((ItemDialSelect) list.get(i)).dialPreviewPath =
                                model.getPreviewImgPath();
                        return ((ItemDialSelect) list.get(i));
                    }
                }
                ((ItemDialSelect) list.get(i)).dialPreviewPath = "";
                return ((ItemDialSelect) list.get(i));
            }
            return null;
        } else return null;
    }

    /**
     * Sends the fixed-dial request with this device's record from DialRequestCache.themeMap, which
     * may be null; when the k() check fails it only logs.
     */
    public final void refreshFixedDial() {
        if (com.google.firebase.sessions.settings.b.j().k()) {
            String deviceId = androidx.recyclerview.widget.a_2.f();
            FixWatchfaceRequestRecord record =
                    (FixWatchfaceRequestRecord) DialRequestCache.themeMap.get(deviceId);
            requestFixedDial(record);
        } else {
            v0_2.i("固定表盘请求失败，设备未连接！");
        }
    }

    /**
     * Builds the slot list, one item per stored dial entity and at most ten, and on the way
     * refreshes the fixed dials from cache or network and starts the catalogue fetch. Preview
     * paths come from PrefabDialBean rows matched by decimal id string and, for type 1 dials, from
     * ZdDialModel rows, which win when both match.
     */
    public final ArrayList<ItemDialSelect> loadDialList() {
        // Slot i uses mark i+1 as its drawable; only ten marks exist, which caps the list length
        // below.
        Integer[] numArr = new Integer[10];
        Integer num = DrawableIds2.dial_design_mark1;
        numArr[0] = num;
        numArr[1] = DrawableIds2.dial_design_mark2;
        numArr[2] = DrawableIds2.dial_design_mark3;
        numArr[3] = DrawableIds2.dial_design_mark4;
        numArr[4] = DrawableIds2.dial_design_mark5;
        numArr[5] = DrawableIds2.dial_design_mark6;
        numArr[6] = DrawableIds2.dial_design_mark7;
        numArr[7] = DrawableIds2.dial_design_mark8;
        numArr[8] = DrawableIds2.dial_design_mark9;
        numArr[9] = DrawableIds2.dial_design_mark10;
        List mDialResIds = CollectionsKt.listOf(numArr);

        ZdDialInfo record = (ZdDialInfo)
                RealmExtensionsKt.l(new ZdDialInfo());
        if (record == null) {
            record = new ZdDialInfo();
            record.setId(record.incrementaID());
        }
        v0_2.g("手环表盘总个数：" + record.getDialCount());
        v0_2.g("手环表盘固定表盘个数：" + record.getDialCustomizeCount());
        v0_2.g("手环表盘自定义表盘个数：" + record.getDialPrefabCount());
        ArrayList dialList = RealmExtensionsKt.j(
                new ZdDialEntity(), DialEntityQuery.INSTANCE);
        v0_2.g("自定义表盘信息：" + dialList);
        // Prefab rows read once here serve both the branch below and the preview matching in the
        // loop.
        ArrayList models =
                RealmExtensionsKt.k(new PrefabDialBean());
        if (!models.isEmpty()) {
            long fixedTime = SpUtils.getLong("clock_dial_fixed_time", 0L);
            String fixedShieldingTime =
                    y0_2.k0("clock_dial_fixed_shielding_time");
            int hour = 24;
            if (fixedShieldingTime.length() > 0) {
                hour = Integer.parseInt(fixedShieldingTime);
            }
            boolean sameAdapter = Intrinsics.areEqual(com.google.firebase.sessions.settings.b.j().i(),
                    String.valueOf(SpUtils.getInt("dial_adapter_id", -1)));
            if (!(sameAdapter &&
                    ((System.currentTimeMillis() / 1000) - fixedTime) <= hour * 3600)) {
                String deviceId2 = androidx.recyclerview.widget.a_2.f();
                FixWatchfaceRequestRecord record2 =
                        (FixWatchfaceRequestRecord) DialRequestCache.themeMap.get(deviceId2);
            }
        } else {
            String deviceId = androidx.recyclerview.widget.a_2.f();
            FixWatchfaceRequestRecord record2 =
                    (FixWatchfaceRequestRecord) DialRequestCache.themeMap.get(deviceId);
        }
        if (com.google.firebase.sessions.settings.b.j().k()) {
            String deviceId = androidx.recyclerview.widget.a_2.f();
            // The persisted fixed-dial record for this device, found with QueryByMacLambda,
            // decides between reuse and a new request.
            FixWatchfaceRequestRecord cachedFix = (FixWatchfaceRequestRecord) RealmExtensionsKt.m(
                    new FixWatchfaceRequestRecord(),
                    new QueryByMacLambda(deviceId));
            String fixedShieldingTime2 =
                    y0_2.k0("clock_dial_fixed_shielding_time");
            // An empty setting means 24 hours; a non-numeric one makes Integer.parseInt throw out
            // of this method.
            int hour2 = 24;
            if (fixedShieldingTime2.length() > 0) {
                hour2 = Integer.parseInt(fixedShieldingTime2);
            }

            int expireTime = hour2 * 3600;
            long fixTime = cachedFix != null ? cachedFix.getTime() : 0L;
            long now = System.currentTimeMillis() / 1000;
            // Example: a setting of 6 gives expireTime 21600. A record stored 3600 seconds ago is
            // reused. A record stored 30000 seconds ago, or no record at all, triggers
            // requestFixedDial, whose answer arrives later and is not part of this return value.
            if (cachedFix == null || ((now - fixTime) > expireTime)) {
                requestFixedDial(cachedFix);
            } else {
                // A null JSON string becomes empty. Gson then returns null, getData throws, and
                // the catch only logs, so no fixed dials are saved from this record.
                String str = cachedFix.getJsonStr();
                if (str == null) str = "";
                String json = str;
                try {
                    DialBean preFixDial = (DialBean) new com.google.gson.Gson().fromJson(json, DialBean.class);
                    List data = preFixDial.getData();
                    // saveLocalDials stores the converted prefab rows and calls
                    // view.showSelectedDial with them.
                    saveLocalDials(data);
                } catch (Exception e) {
                    v0_2.i(e);
                }
            }
        } else {
            v0_2.i("固定表盘请求失败，设备未连接！");
        }
        // Starts the catalogue fetch with ClientCallback.LONG_IGNORE as callback; any catalogue it
        // produces goes to the view separately, not into the list returned here.
        fetchClockDials(com.brinevia.openai.client.internal.ClientCallback.LONG_IGNORE);
        String deviceId2 = androidx.recyclerview.widget.a_2.f();
        ArrayList dialDesignList = RealmExtensionsKt.j(
                new ZdDialModel(),
                new MacAddressQuery(deviceId2));
        v0_2.g("自定表盘列表：" + dialDesignList);
        ArrayList<ItemDialSelect> mList = new ArrayList<>();
        // Example: seven entities give seven items; fourteen entities give ten, since only ten
        // marks exist.
        int max = Math.min(dialList.size(), mDialResIds.size());
        for (int i = 0; i < max; i++) {
            ZdDialEntity entity = (ZdDialEntity) dialList.get(i);
            v0_2.g("getItemDialList " + entity);
            v0_2.g("表盘预支表盘id：" + ((ZdDialEntity) dialList.get(i)).getDialId());
            v0_2.g("表盘类型：" + entity.getDialType());
            int type = entity.getDialType();
            ItemDialSelect item =
                    new ItemDialSelect(type, i, ((Number) mDialResIds.get(i)).intValue(), entity.getDialId());
            // Type 0 takes its preview only from prefab rows. Type 1 checks prefab rows and then
            // the device's ZdDialModel rows, so a model match overrides. Any other type keeps
            // whatever the ItemDialSelect constructor set. No loop breaks, so the last match wins.
            if (type != 0) {
                if (type == 1) {
                    if (!models.isEmpty()) {
                        for (PrefabDialBean prefab : (ArrayList<PrefabDialBean>) models) {
                            // saveLocalDials stores prefab ids as decimal strings, so the entity
                            // id is compared in the same form, e.g. 123456 against "123456".
                            if (Intrinsics.areEqual(prefab.getId(), String.valueOf(entity.getDialId()))) {
                                item.dialPreviewPath = prefab.getDialPreviewPath();
                            }
                        }
                    }
                    for (ZdDialModel model : (Iterable<ZdDialModel>) dialDesignList) {
                        if (model.getDialId() == entity.getDialId()) {
                            v0_2.g("匹配预览图ID：" + model.getDialId());
                            item.dialPreviewPath = model.getPreviewImgPath();
                        }
                    }
                }
            } else {
                if (!models.isEmpty()) {
                    for (PrefabDialBean prefab : (ArrayList<PrefabDialBean>) models) {
                        if (Intrinsics.areEqual(prefab.getId(), String.valueOf(entity.getDialId()))) {
                            item.dialPreviewPath = prefab.getDialPreviewPath();
                        }
                    }
                }
            }
            mList.add(item);
        }
        return mList;
    }

    /**
     * Gated by the same k() check as the fixed-dial path; when the check fails, onResult is never
     * called.
     */
    public final void requestWatchfaces(Function1 onResult) {
        if (com.google.firebase.sessions.settings.b.j().k()) {
            fetchClockDials(onResult);
        } else {
            v0_2.i("请求海量表盘失败，设备未连接！");
        }
    }

    /**
     * Chooses which JSON to use by digest. With no cached record, or a cached digest that differs
     * from the response's, the raw text becomes this device's new cached record stamped with time.
     * When the digests match, the cached text is used. Only status 0 with message "success" and
     * non-empty JSON goes on. Format "1" is a flat list, "2" is grouped by category, and any other
     * format does nothing.
     */
    public final void parseWatchfaceResponse(String raw, long time, WatchfaceRequestRecord cached) {
        String deviceId = androidx.recyclerview.widget.a_2.f();
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            WatchfaceBaseResponse baseResponse = (WatchfaceBaseResponse) gson.fromJson(raw, WatchfaceBaseResponse.class);
            String jsonStr;
            if (!Intrinsics.areEqual(cached != null ? cached.getDigest() : null, baseResponse.getDigest())) {
                String digest = baseResponse.getDigest();
                WatchfaceRequestRecord record = new WatchfaceRequestRecord(deviceId, raw, time, digest);
                DialRequestCache.requestMap.put(deviceId, record);
                jsonStr = raw;
            } else {
                jsonStr = cached.getJsonStr();
            }
            String json = jsonStr != null ? jsonStr : "";
            if (!(baseResponse.getStatus() == 0 && Intrinsics.areEqual(baseResponse.getMsg(), "success")
                    && json.length() > 0)) {
                v0_2.g("请求海量表盘失败");
                return;
            }
            if (Intrinsics.areEqual(baseResponse.getFormat(), "1")) {
                WatchfaceResponse response = (WatchfaceResponse) gson.fromJson(json, WatchfaceResponse.class);
                handleWatchfaceResponse(response);
            }
            if (Intrinsics.areEqual(baseResponse.getFormat(), "2")) {
                WatchfaceCategoryResponse categoryResponse = (WatchfaceCategoryResponse) gson.fromJson(json, WatchfaceCategoryResponse.class);
                handleCategoryResponse(categoryResponse);
            }
        } catch (Exception e) {
            // Any exception, such as unparsable JSON or a null Gson result on empty input, drops
            // this device's cache entry. The next fetchClockDials then goes to the network instead
            // of reusing the bad text.
            DialRequestCache.requestMap.remove(deviceId);
            v0_2.i(e);
        }
    }

    /**
     * Calls onResult with 1 before anything else, on every path. A cached record younger than
     * y0_2.p() times 3600 seconds is parsed again in place. A missing or older one leads to a
     * network request, unless the last one started less than 5 units of settings.d.p0() ago; then
     * nothing more happens.
     */
    public final void fetchClockDials(Function1 onResult) {
        onResult.invoke(1);
        CommonServerParameter commonParams = OSportApplication.commonServerParameter;

        String deviceId = androidx.recyclerview.widget.a_2.f();
        WatchfaceRequestRecord cached = (WatchfaceRequestRecord) DialRequestCache.requestMap.get(deviceId);

        // Example: p() of 12 gives 43200 seconds, so a record cached 50000 seconds ago is stale
        // and triggers a request.
        int shieldingSeconds = y0_2.p() * 3600;
        long cachedTime = cached != null ? cached.getTime() : 0L;
        long now = System.currentTimeMillis() / 1000;

        if (cached == null || ((now - cachedTime) > shieldingSeconds)) {
            long currentTime = com.google.firebase.sessions.settings.d.p0();
            if (currentTime - lastCheckTime >= 5) {
                // The stamp is set before the request is made, so a failed request still blocks
                // another one for the same window.
                lastCheckTime = currentTime;

                String domain = y0_2.n();
                v0_2.g("checkClockDial ".concat(domain));
                CheckClockDialApi api = ApiClientFactory.Companion.forBaseUrl(domain).create(CheckClockDialApi.class);

                Observable<ResponseBody> observable = api.checkClockDial(
                                commonParams.getValueMap(),
                                commonParams.getCrcValueMap(),
                                2,
                                ""
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Success, error and completion each go to an IndexedConsumer or IndexedAction
                // wrapper; the record read above, possibly null, goes to the success handler.
                observable.subscribe(new IndexedConsumer(7, new WatchfaceResponseLambda(this, cached)), new IndexedConsumer(8, com.brinevia.openai.client.internal.ClientCallback.ERROR_DIAL_LIST_LOG), new IndexedAction(6));
            }
        } else {
            String json = cached.getJsonStr();
            // Blank cached text ends the call here, without showing anything or calling the
            // network.
            if (json == null || StringsKt.isBlank(json)) return;
            // Passing the cached record itself makes the digests match in parseWatchfaceResponse,
            // so that text is reused and the cache is not rewritten.
            parseWatchfaceResponse(json, cached.getTime(), cached);
        }
    }

    /**
     * Asks for the fixed dials with the cached record's digest, or an empty string when there is
     * no record or digest. It is throttled by lastFixedCheckTime the same way the catalogue is.
     * The success handler receives the cached record, the device id and this presenter.
     */
    public final void requestFixedDial(FixWatchfaceRequestRecord cached) {
        long currentTime = com.google.firebase.sessions.settings.d.p0();
        if (currentTime - lastFixedCheckTime >= 5) {
            lastFixedCheckTime = currentTime;

            CommonServerParameter commonParams = OSportApplication.commonServerParameter;
            v0_2.g("=>>>请求固定表盘!!!");

            String deviceId = androidx.recyclerview.widget.a_2.f();

            String domain = y0_2.n();
            FixedDialApi api = ApiClientFactory.Companion.forBaseUrl(domain).create(FixedDialApi.class);

            String digest = cached != null ? cached.getDigest() : null;
            if (digest == null) digest = "";
            Observable<DialBean> observable = api.getFixedDials(commonParams.getValueMap(), commonParams.getCrcValueMap(), digest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new IndexedConsumer(9, new DialPreviewResponseLambda(cached, deviceId, this)), new IndexedConsumer(10, com.brinevia.openai.client.internal.ClientCallback.ERROR_DIAL_PREVIEW), new IndexedAction(7));
        }
    }

    /**
     * Flattens every category's watchfaces into one LocalDialBean list in category order, tagging
     * each with its category name. It records whether the response carried wallpapers, then shows
     * the list. An id holding "ID_" needs at least ten characters after the marker, else substring
     * throws out of this method.
     */
    public final void handleCategoryResponse(WatchfaceCategoryResponse response) {
        if (response.getStatus() == 0 &&
                Intrinsics.areEqual(response.getMsg(), "success")) {
            ArrayList localList = new ArrayList();
            List wallpaperList = response.getWallpaper();
            boolean hasWallpaper = wallpaperList != null && !wallpaperList.isEmpty();
            // Stored even when false, so a response without wallpapers overwrites an earlier true.
            SpUtils.putBoolean(hasWallpaper, "is_support_net_dial_wallpaper");

            for (Category category : response.getData()) {
                Iterable<Watchface> watchfaces = (Iterable) category.getWatchfaceList();
                ArrayList localWatchfaces = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(watchfaces, 10));

                for (Watchface wf : watchfaces) {
                    String displayId;
                    if (StringsKt.contains(wf.getId(), "ID_", false)) {
                        // Example: "ID_0x0001E240" splits to "0x0001E240"; characters 2 to 9 are
                        // "0001E240", parsed base 16 to 123456 and shown as "123456". Eight hex
                        // digits always fit in a long.
                        String hexPart = (String) StringsKt.split(wf.getId(), new String[]{"ID_"}, false, 0).get(1);
                        hexPart = hexPart.substring(2, 10);
                        displayId = String.valueOf(Long.parseLong(hexPart, 16));
                    } else {
                        displayId = wf.getId();
                    }

                    LocalDialBean localDial = new LocalDialBean(
                            displayId,
                            wf.getAdapterID(),
                            wf.getDialName(),
                            wf.getDialSize(),
                            wf.getDialPreviewPath(),
                            wf.getFilePath(),
                            String.valueOf(wf.getAppDescribe()),
                            category.getCategory()
                    );
                    localWatchfaces.add(localDial);
                }
                localList.addAll(localWatchfaces);
            }
            view.showDialList(localList);
        } else {
            String msg = response.getMsg();
            androidx.recyclerview.widget.a_2.r("请求海量表盘失败: ", msg);
        }
    }

    /**
     * Same conversion as handleCategoryResponse for a flat list whose items carry their own
     * category; the wallpaper flag is written before the list is built.
     */
    public final void handleWatchfaceResponse(WatchfaceResponse response) {
        if (response.getStatus() == 0 &&
                Intrinsics.areEqual(response.getMsg(), "success")) {
            List wallpaperList = response.getWallpaper();
            boolean hasWallpaper = wallpaperList != null && !wallpaperList.isEmpty();
            SpUtils.putBoolean(hasWallpaper, "is_support_net_dial_wallpaper");
            ArrayList localList = new ArrayList();

            Iterable<WatchfaceItem> watchfaces = (Iterable) response.getData();
            ArrayList localWatchfaces = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(watchfaces, 10));

            for (WatchfaceItem wf : watchfaces) {
                String displayId;
                if (StringsKt.contains(wf.getId(), "ID_", false)) {
                    String hexPart = (String) StringsKt.split(wf.getId(), new String[]{"ID_"}, false, 0).get(1);
                    hexPart = hexPart.substring(2, 10);
                    displayId = String.valueOf(Long.parseLong(hexPart, 16));
                } else {
                    displayId = wf.getId();
                }

                LocalDialBean localDial = new LocalDialBean(
                        displayId,
                        wf.getAdapterID(),
                        wf.getDialName(),
                        wf.getDialSize(),
                        wf.getDialPreviewPath(),
                        wf.getFilePath(),
                        String.valueOf(wf.getAppDescribe()),
                        wf.getCategory()
                );
                localWatchfaces.add(localDial);
            }
            localList.addAll(localWatchfaces);
            view.showDialList(localList);
        } else {
            String msg = response.getMsg();
            androidx.recyclerview.widget.a_2.r("请求海量表盘失败: ", msg);
        }
    }

    /**
     * Converts fixed-dial data into PrefabDialBean rows with decimal ids and an empty file path,
     * first making sure the DialDesign folder under the files directory exists. It runs
     * RealmExtensionsKt.c on PrefabDialBean, stores the new rows only when there are any, and
     * always hands the result, possibly null, to view.showSelectedDial.
     */
    public final void saveLocalDials(List list) {
        String dirPath = StringConcat.concat(AppConstants.filesDir.getAbsolutePath(), File.separator, "DialDesign");
        if (!FileUtils.exists(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        ArrayList prefabList = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            prefabList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Object obj : iterable) {
                DialBean.DataBean dataItem = (DialBean.DataBean) obj;

                // The numeric dial id is the hex value of characters 2..10 after the "ID_" marker
                List idParts;
                String hexId;
                // Unlike the handle methods, this does not check for the marker first. An id
                // without "ID_" splits into one part, so get(1) throws. A null id gives a null hex
                // part, and the row id becomes the text "null".
                String idValue = dataItem.getId();
                if (idValue != null) {
                    String[] strArr = new String[]{"ID_"};
                    idParts = StringsKt.split(idValue, strArr, false, 0);
                } else {
                    idParts = null;
                }
                if (idParts != null) {
                    hexId = (String) idParts.get(1);
                    if (hexId != null) {
                        hexId = hexId.substring(2, 10);
                    }
                } else {
                    hexId = null;
                }

                Long convertedId;
                if (hexId != null) {
                    e6_2.b(16);
                    convertedId = Long.parseLong(hexId, 16);
                } else {
                    convertedId = null;
                }

                prefabList.add(new PrefabDialBean(
                        String.valueOf(convertedId),
                        dataItem.getAdapterID(),
                        dataItem.getDialName(),
                        dataItem.getDialSize(),
                        dataItem.getDialPreviewPath(),
                        "",
                        dataItem.getAppDescribe()
                ));
            }
        }
        v0_2.g("转换本地数据  " + prefabList);
        // Runs even when the new list is null or empty, and always before the new rows are stored.
        RealmExtensionsKt.c(new PrefabDialBean());
        if (prefabList != null && prefabList.size() > 0) {
            Realm realmInstance;
            // Uses the Realm configuration registered for PrefabDialBean when one exists,
            // otherwise the default Realm.
            RealmConfiguration config = RealmConfigStore.Companion.a(PrefabDialBean.class);
            if (config != null) {
                realmInstance = Realm.getInstance(config);
            } else {
                realmInstance = Realm.getDefaultInstance();
            }
            RealmExtensionsKt.r(realmInstance, new SaveAllTransaction(prefabList));
        }
        // Called on every path; when list was null the view receives null.
        view.showSelectedDial(prefabList);
    }
}
