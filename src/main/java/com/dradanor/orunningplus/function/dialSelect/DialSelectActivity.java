/*
 * Shows the list of selectable watch dials and keeps each row's preview image path current. The
 * presenter fills the screen through showDialList and showSelectedDial, which copy preview paths
 * from prefab dial data onto the ItemDialSelect entries in dialList and then hand the list to the
 * adapter. onResume overlays paths from ZdDialModel records stored in Realm. The sticky
 * "dial_main_fragment_refresh" event patches one row after the user edits a dial. An item's serial
 * is used both as its index in dialList and as the adapter position to refresh, so the two must
 * stay aligned.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.manager.MacAddressQuery;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import bluetooth.event.MessageEvent;
import app.dispatch.CallbackDispatcher;
import app.dispatch.Completable;
import util.EventPoster;
import callback.CityCallback;

public final class DialSelectActivity extends BaseActivity<ActivityDialSelectBinding> implements DialListView {

    public static final int DEFAULT_POSITION = 0;
    public DialPresenterContract mPresenter;
    public DialSelectAdapter adapter;
    /**
     * Rows shown by the adapter; every update in this class mutates these same objects in place
     * and then refreshes rows by index.
     */
    public List<ItemDialSelect> dialList = new ArrayList<>();
    /**
     * Holds the last list passed to showDialList and stays null until then; the refresh event
     * looks up fallback preview paths only when it is set.
     */
    public List<LocalDialBean> localDialList;

    public final Completable cache = new Completable(8);

    /**
     * Read once when the activity object is constructed and not refreshed later.
     */
    public final DeviceInfo deviceInfo = v0_2.p().a();

    @NonNull
    public final DialPresenterContract getPresenter() {
        return mPresenter;
    }

    @Override
    public final void showDialList(ArrayList<LocalDialBean> localDialList) {
        FitCloudHelper.logArrayList("showMassiveDialData: ", localDialList);
        this.localDialList = localDialList;
        // The list is stored right away but handed on after a one-second delay on the main thread,
        // so localDialList is already set before that posted work runs.
        new Handler(Looper.getMainLooper()).postDelayed(new CityCallback(24, localDialList, this), 1000);
    }

    @Override
    public final void showSelectedDial(ArrayList<PrefabDialBean> selectPrefabDialList) {
        FitCloudHelper.logArrayList("showDialData: ", selectPrefabDialList);

        // A null list leaves dialList and the adapter untouched.
        if (selectPrefabDialList == null) return;
        // 更新表盘预览的路径
        for (ItemDialSelect itemDialSelect : this.dialList) {
            // Matches on the string form of the numeric id and skips items whose dialId is -1. For
            // example, dialId 12 matches a PrefabDialBean whose id is "12", and if several beans
            // share an id the last one wins.
            for (int i = 0; i < selectPrefabDialList.size(); i++) {
                if (itemDialSelect.dialId != -1 && Intrinsics.areEqual(String.valueOf(itemDialSelect.dialId),((PrefabDialBean)selectPrefabDialList.get(i)).getId())){
                    itemDialSelect.dialPreviewPath = ((PrefabDialBean)selectPrefabDialList.get(i)).getDialPreviewPath();
                }
            }
        }
        // 更新列表
        if (null != adapter) {
            // The whole list is pushed again, not only the rows that changed.
            adapter.setNewData(this.dialList);
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        return com.dradanor.orunningplus.R.layout.activity_dial_select;
    }

    @Override
    public void onClick(@NonNull View v) {

    }

    @Override
    public final void initView() {
        //标题
        ToolbarCommonBinding toolbar = getMBind().includeToolbar;
        int main_clock_face = com.dradanor.orunningplus.R.string.main_clock_face;
        String string = OSportApplication.Companion.getAppContext().getResources().getString(main_clock_face);
        initToolbar(toolbar,string, true);
        Intrinsics.areEqual(this.deviceInfo.getDeviceType(), "DEVICE_OPLAYER");
        // Loading of the dial list starts in a DialSelectLoadCoroutine that is tied to this
        // activity's lifecycle scope.
        m0_2.n(LifecycleOwnerKt.getLifecycleScope(this), null, new DialSelectLoadCoroutine(this, null), 3);


        // 设置刷新时间
        getMBind().refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh is the only gesture because load-more is disabled above, and the refresh
        // spinner is force-finished after 5000 ms.
        getMBind().refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 22));
        getMBind().refreshLayout.finishRefresh(5000);
        String string2 = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                com.dradanor.orunningplus.R.string.refresh_last_update, "getContext().resources.getString(id)");
        getMBind().refreshHeader.setTimeFormat(new SimpleDateFormat(EventPoster.formatPattern("'",string2,"' dd-MM HH:mm"), Locale.getDefault()));

        // Theme colors are applied only when both a theme and its global text color exist.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null){
            boolean aBoolean = v0_2.r().b();
            DataColorBean dataColorBean = getThemeColor();
            // Text and toolbar colors are skipped only when the theme name is "white" and the flag
            // read just above is true; if either condition fails, they are applied.
            if (!Intrinsics.areEqual(dataColorBean != null ? dataColorBean.getThemeName() : null, "white") ||
                    !aBoolean) {
                String navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                getMBind().includeToolbar.tvTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                String navBackColor = getThemeColor() != null ? getThemeColor().getNavBackColor() : null;
                getMBind().includeToolbar.toolbarBackground.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                String globalTextColor = getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null;
                getMBind().tvDialHint.setTextColor(Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));

            }
            //背景颜色
            if (getBackGroundColorLists() != null && (getBackGroundColorLists().size() == 2)) {
                int[] colors = new int[2];
                String startColor = getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null;
                colors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                String endColor = getBackGroundColorLists() != null ? getBackGroundColorLists().get(1) : null;
                colors[1] = Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().viewBackground.setBackground(drawable);
            } else {
                String backgroundColor = getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null;
                getMBind().viewBackground.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor));
            }
        }
        //顶部导航icon图片颜色
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null) {
            DataColorBean dataColorBean = getThemeColor();
            // The back icon tint is skipped for the "white" theme regardless of the flag used
            // above.
            if (!Intrinsics.areEqual(dataColorBean != null ? dataColorBean.getThemeName() : null, "white")){
                String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
                getMBind().includeToolbar.ivBack.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        v0_2.g("ClockFaceFragment -> onResume");
        String macAddress = androidx.recyclerview.widget.a_2.f();
        // These records are the ZdDialModel rows that match the MacAddressQuery built from the
        // value read just above.
        List<ZdDialModel> dialModels = RealmExtensionsKt.j(new ZdDialModel(),
                    new MacAddressQuery(macAddress));
        // i tracks the position of dial in dialList so that the matching adapter row is refreshed.
        int i = 0;
        for (ItemDialSelect dial : this.dialList) {
            for (ZdDialModel dialModel : dialModels) {
                // Runs on every resume, so paths saved by an editor screen show up when the user
                // returns; a row is notified once for each matching record.
                if (dialModel.getDialId() == dial.dialId) {
                    dial.dialPreviewPath = dialModel.getPreviewImgPath();
                    androidx.recyclerview.widget.a_2.r("更新自定义表盘路径：", dial.dialPreviewPath);
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
            i++;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Because the subscription is sticky, the last posted MessageEvent is delivered as soon as
        // registration happens, even if it was posted while this activity was not listening.
        registerEventBus(this);
    }

    /**
     * 刷新单个表盘
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky =true)
    public final void onGetEvent(@NotNull MessageEvent event) {
        // Other message types are ignored.
        if (Intrinsics.areEqual(event.messageType, "dial_main_fragment_refresh")){
            String string = "用户自定义表盘后成功刷新界面！！！";
            v0_2.g(string);
            if (this.dialList.size() > 0){
            // 找到对应位置并更新
                ItemDialSelect itemDialSelect = ((DialSelectPresenter2) this.getPresenter()).findDialPreview(this.dialList);
                if (itemDialSelect != null) {
                    CharSequence charSequence = itemDialSelect.dialPreviewPath;
                    // A null preview path throws here instead of falling through to the local list
                    // lookup.
                    Intrinsics.checkNotNull(charSequence);
                    if (charSequence.length() > 0) {
                        v0_2.g("dialPreviewPath.isNotEmpty()");
                        // serial must be a valid index in dialList; otherwise set throws
                        // IndexOutOfBoundsException.
                        this.dialList.set(itemDialSelect.serial, itemDialSelect);
                        DialSelectAdapter dialSelectAdapter = this.adapter;
                        if (dialSelectAdapter != null) {
                            dialSelectAdapter.notifyItemChanged(itemDialSelect.serial);
                        }
                    } else {
                        v0_2.g("dialPreviewPath.isEmpty()");
                        List<LocalDialBean> list = this.localDialList;
                        if (list != null) {
                            for (LocalDialBean localDialBean : list) {
                                // Sets bit 31 on the id, so dialId 5 becomes 2147483653. A
                                // LocalDialBean matches if its id equals either this value or the
                                // plain id.
                                long j = 2147483648L | itemDialSelect.dialId;
                                if (Intrinsics.areEqual(localDialBean.getId(), String.valueOf(j)) ||
                                        Intrinsics.areEqual(localDialBean.getId(), String.valueOf(itemDialSelect.dialId))) {
                                    itemDialSelect.dialPreviewPath = localDialBean.getDialPreviewPath();
                                    // The item keeps the flagged id from here on, so later
                                    // comparisons in this class that use the plain id no longer
                                    // match it.
                                    itemDialSelect.dialId = j;
                                    this.dialList.set(itemDialSelect.serial, itemDialSelect);
                                    DialSelectAdapter dialSelectAdapter2 = this.adapter;
                                    if (dialSelectAdapter2 != null) {
                                        dialSelectAdapter2.notifyItemChanged(itemDialSelect.serial);
                                    }
                                }
                            }
                        }
                    }
                }
                String string3 = "更新列表数据：";
                FitCloudHelper.logList(string3, dialList);
            }
        }
    }

    @Override
    public final void setPresenter(Object p) {
        // Any argument that is not a DialPresenterContract throws ClassCastException.
        setPresenter((DialPresenterContract) p);
    }

    public final void setPresenter(@NotNull DialPresenterContract p) {
        this.mPresenter = p;
    }

    @Override
    public final void initInfo() {

    }


    /**
     * showIndex and dialId are passed on only when the status read for "custom_watchface_status"
     * equals "1". Otherwise, including when the status is null, the clock face screen opens with
     * no extras.
     */
    public final void openDial(int showIndex, long dialId) {
        String string = y0_2.k0("custom_watchface_status");
        v0_2.g("getCustomWatchfaceStatus: = " + string);
        if (Intrinsics.areEqual(string, "1")) {
            Context appContext = OSportApplication.Companion.getAppContext();
            // The intent is built from the application context but started from this activity, so
            // the new screen joins this activity's task.
            Intent intent = new Intent(appContext, DialCustomActivity.class);
            intent.putExtra("dial_id", dialId);
            intent.putExtra("dial_position", showIndex);
            startActivity(intent);
        } else {
            Context appContext2 = OSportApplication.Companion.getAppContext();
            startActivity(new Intent(appContext2, ClockFaceActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the Completable created with this activity; unregistering pairs with the
        // registration in onStart.
        this.cache.release();
        unregisterEventBus(this);
    }
}
