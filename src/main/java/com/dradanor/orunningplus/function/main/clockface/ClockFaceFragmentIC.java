/*
 * Shows the IC dial list and keeps each row's preview image path matched to custom dials stored in
 * Realm, local dial beans and prefab dial beans. initView themes the title and backgrounds from
 * stored colour settings, and initInjector creates DialSelectPresenter2, which becomes the
 * presenter. showDialList and showSelectedDial, the DialListView callbacks, rewrite
 * dialPreviewPath on the matching ItemDialSelect entries in dialList and then hand the whole list
 * to the adapter. onResume re-reads custom dials from Realm and refreshes single rows. A
 * dial_main_fragment_refresh event asks the presenter for one item and patches just that row.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppConfigUtils;
import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.function.dialSelect.DialListView;
import com.dradanor.orunningplus.function.dialSelect.DialPresenterContract;
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter;
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter2;
import com.dradanor.orunningplus.function.dialSelect.ItemDialSelect;
import com.dradanor.orunningplus.manager.MacAddressQuery;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.Subscribe;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import bluetooth.event.MessageEvent;
import resources.Strings;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtil;
import timer.TimerTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

/**
 * IC表盘列表
 */
public final class ClockFaceFragmentIC extends BaseFragment<ActivityDialSelectBinding> implements DialListView {
    public static final int ZERO;

    /**
     * Null until setPresenter runs. If getPresenter reads it earlier, the Kotlin
     * uninitialized-property check throws, so initInjector must have run before onGetEvent needs
     * it.
     */
    public DialPresenterContract presenter;
    public final DialPresenterContract getPresenter() {
        DialPresenterContract p = this.presenter;
        if (p != null) {
            return p;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }

    /**
     * The argument is cast before the null check, so an argument of the wrong type fails with
     * ClassCastException and null fails checkNotNullParameter.
     */
    @Override
    public final void setPresenter(Object obj) {
        DialPresenterContract p = (DialPresenterContract) obj;
        Intrinsics.checkNotNullParameter(p, "p");
        this.presenter = p;
    }

    /**
     * Cancelled in onDestroy.
     */
    public final TimerTools timerTools = new TimerTools(8);
    /**
     * Rows backing the adapter. The methods below change dialPreviewPath on these items in place,
     * and onGetEvent also changes dialId. They then refresh either one position or the whole list,
     * so a list index and its adapter position must stay the same.
     */
    public List<ItemDialSelect> dialList = new ArrayList();
    /**
     * Holds the local dials last passed to showDialList and stays null until then. onGetEvent
     * skips the local-dial lookup while it is null.
     */
    public List<LocalDialBean> localDialList;
    /**
     * Compared in initView with a host package string to decide whether a white theme uses
     * colorPrimary for the title.
     */
    public final String packageName = b.j(OSportApplication.companion, AppConfig.colorUtils);

    static {
        ZERO = 0;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_dial_select;
    }

    @Override
    public final void lazyLoadData() {

    }

    /**
     * Hides the toolbar, starts the refresh layout and sets the refresh header's time format. It
     * then themes the title and backgrounds, but skips all theming when the nav background colour
     * is the empty string.
     */
    @Override
    public final void initView() {
        ((ActivityDialSelectBinding) getMBind()).toolbar.setVisibility(8);

        Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_OPLAYER");

        String newLine = LogConfig.LINE_SEPARATOR;
        AppLogger.log("获取列表：" + dialList);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        AppConfig.launch(lifecycleScope, null, new ResourceHolder(this, null), 3);

        ((ActivityDialSelectBinding) getMBind()).refreshLayout.autoRefresh();
        ((ActivityDialSelectBinding) getMBind()).refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 1));

        ((ActivityDialSelectBinding) getMBind()).refreshLayout.finishRefresh(3000);
        // The localized label is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text ahead of the day-month and hour-minute fields, instead of reading its letters as
        // pattern symbols.
        int id = Strings.refresh_last_update;
        ((ActivityDialSelectBinding) getMBind()).refreshHeader.setTimeFormat(new SimpleDateFormat(TextUtil.concat("'", RecyclerUtils.getString(OSportApplication.companion, id, "getContext().resources.getString(id)"), "' dd-MM HH:mm"), Locale.getDefault()));
        if (!Intrinsics.areEqual(this.getNavBackColor1(), "")) {
            TextView titleText;
            String textColor;
            // On the silvercrestwatch host, a theme named white gets colorPrimary. Every other
            // case uses the global text colour.
            if (Intrinsics.areEqual(packageName, "com.dradanor.silvercrestwatch")) {
                DataColorBean themeColor = this.getThemeColor();
                if (Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                    ((ActivityDialSelectBinding) this.getMBind()).titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.colorPrimary));
                } else {
                    titleText = ((ActivityDialSelectBinding) this.getMBind()).titleText;
                    textColor = this.getglobalTextColor1();
                    // Only the exact empty string takes the R.color.white branch. Any other value
                    // goes to Color.parseColor, which accepts forms such as #RRGGBB or a colour
                    // name and throws IllegalArgumentException for an unknown string.
                    titleText.setTextColor(Intrinsics.areEqual(textColor, "") && TextUtils.isEmpty(textColor) ? R.color.white : Color.parseColor(textColor));
                }
            } else {
                titleText = ((ActivityDialSelectBinding) this.getMBind()).titleText;
                textColor = this.getglobalTextColor1();
                titleText.setTextColor(Intrinsics.areEqual(textColor, "") && TextUtils.isEmpty(textColor) ? R.color.white : Color.parseColor(textColor));
            }

            String secondColor = null;
            RealmList colorLists = this.getBackGroundColorLists();
            // Exactly two stored colours make a left-to-right gradient; for example, [#FF0000,
            // #0000FF] fades from red to blue. Any other count uses flat colours.
            if (colorLists != null && colorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList firstColorList = this.getBackGroundColorLists();
                String firstColor;
                if (firstColorList != null) {
                    firstColor = (String) firstColorList.get(0);
                } else {
                    firstColor = null;
                }
                colors[0] = Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor);

                RealmList secondColorList = this.getBackGroundColorLists();
                if (secondColorList != null) {
                    secondColor = (String) secondColorList.get(1);
                }
                colors[1] = Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor);

                // One drawable instance is set as the background of both layouts.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityDialSelectBinding) this.getMBind()).rootLayout.setBackground(drawable);
                ((ActivityDialSelectBinding) this.getMBind()).contentLayout.setBackground(drawable);
            } else {
                // The flat branch reads index 0 for both layouts, so the list needs at least one
                // entry; get(0) on a non-null empty list throws.
                View rootLayout = ((ActivityDialSelectBinding) this.getMBind()).rootLayout;
                RealmList firstColorList = this.getBackGroundColorLists();
                String firstColor;
                if (firstColorList != null) {
                    firstColor = (String) firstColorList.get(0);
                } else {
                    firstColor = null;
                }
                rootLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor));

                View contentLayout = ((ActivityDialSelectBinding) this.getMBind()).contentLayout;
                RealmList secondColorList = this.getBackGroundColorLists();
                if (secondColorList != null) {
                    secondColor = (String) secondColorList.get(0);
                }
                contentLayout.setBackgroundColor(Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor));
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unRegisterEventBus in onDetach.
        registerEventBus(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String newLine = LogConfig.LINE_SEPARATOR;
        AppLogger.log("ClockFaceFragment -> onResume");

        // Reloads the custom dial records for the MacAddressQuery built from this address. For
        // every row, each record whose dial id equals the row's passes its preview path to the
        // row, and only that row is refreshed.
        String macAddress = RecyclerUtils.getMacAddress();
        Iterable customDials = RealmExtensionsKt.query(new ZdDialModel(), new MacAddressQuery(macAddress));

        int index = 0;
        // index mirrors the list position, and the negative check only trips if the counter wraps
        // past Integer.MAX_VALUE. When several records share one dial id, the last record's path
        // stays and the row is notified once per match.
        for (Object element : this.dialList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            ItemDialSelect item = (ItemDialSelect) element;
            for (ZdDialModel model : (Iterable<ZdDialModel>) customDials) {
                if (model.getDialId() == item.dialId) {
                    String previewPath = item.dialPreviewPath = model.getPreviewImgPath();
                    newLine = LogConfig.LINE_SEPARATOR;
                    RecyclerUtils.logValue("更新自定义表盘路径：", previewPath);
                    RecyclerView.Adapter dialAdapter = this.adapter;
                    if (dialAdapter != null) {
                        dialAdapter.notifyItemChanged(index);
                    }
                }
            }
            index = nextIndex;
        }
    }

    @Override
    public final void viewResume() {

    }
    public final DeviceInfo deviceInfo = AppLogger.getDeviceStore().getDeviceInfo();
    public DialSelectAdapter adapter;

    /**
     * Chooses the editor from the custom_watchface_status config value. Exactly "1" opens
     * DialCustomActivity, and any other value opens ClockFaceActivity. Both receive the same
     * dial_id (long) and dial_position (int) extras.
     */
    public final void openDialEditor(int position, long dialId) {
        String value = AppConfigUtils.getConfig("custom_watchface_status");
        String newLine = LogConfig.LINE_SEPARATOR;
        AppLogger.log("getCustomWatchfaceStatus: = ".concat(value));
        if (Intrinsics.areEqual(value, "1")) {
            OSportApplication.companion.getClass();
            Context context = AppServices.getAppContext();
            Intent localIntent = new Intent(context, DialCustomActivity.class);
            localIntent.putExtra("dial_id", dialId);
            localIntent.putExtra("dial_position", position);
            startActivity(localIntent);
        } else {
            OSportApplication.companion.getClass();
            Context context = AppServices.getAppContext();
            Intent localIntent2 = new Intent(context, ClockFaceActivity.class);
            localIntent2.putExtra("dial_id", dialId);
            localIntent2.putExtra("dial_position", position);
            startActivity(localIntent2);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.timerTools.cancel();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        unRegisterEventBus(this);
    }

    /**
     * Uses POSTING, so the handler runs on whichever thread posted the event. Because it is
     * sticky, EventBus hands over the most recent matching event again when the fragment
     * registers.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.POSTING
    )
    public final void onGetEvent(MessageEvent message) {
        Intrinsics.checkNotNullParameter(message, "event");

        if (Intrinsics.areEqual(message.messageType, "dial_main_fragment_refresh")) {
            String newLine = LogConfig.LINE_SEPARATOR;
            AppLogger.log("用户自定义表盘后成功刷新界面！！！");

            // With an empty list there is nothing to patch, so the event is only logged.
            if (this.dialList.size() > 0) {
                DialPresenterContract dialPresenter = this.getPresenter();
                List currentList = this.dialList;
                // The presenter must be a DialSelectPresenter2 here or the cast throws. The
                // returned item's serial serves as both its index in dialList and its adapter
                // position, so it must be in range for set and notifyItemChanged.
                ItemDialSelect item = ((DialSelectPresenter2) dialPresenter).findDialPreview(currentList);
                if (item != null) {
                    String previewPath = item.dialPreviewPath;
                    // A null preview path throws here instead of falling through to the local
                    // lookup.
                    Intrinsics.checkNotNull(previewPath);
                    int serial = item.serial;
                    if (previewPath.length() > 0) {
                        AppLogger.log("dialPreviewPath.isNotEmpty()");
                        this.dialList.set(serial, item);
                        RecyclerView.Adapter dialAdapter = this.adapter;
                        if (dialAdapter != null) {
                            dialAdapter.notifyItemChanged(serial);
                        }
                    } else {
                        AppLogger.log("dialPreviewPath.isEmpty()");
                        // An empty path falls back to the local dials from showDialList and
                        // matches the item's id in plain or flagged form.
                        List<LocalDialBean> localDials = this.localDialList;
                        if (localDials != null) {
                            // 本地表盘ID可能带 0x80000000 标志位，两种形式都要匹配
                            long flaggedId = item.dialId | 0x80000000L;
                            // Example: dialId 5 gives flaggedId 5 | 0x80000000L = 2147483653,
                            // which stays positive because the literal is a long, so beans with id
                            // "5" or "2147483653" match. A match stores the bean's path and
                            // rewrites dialId to the flagged form. The loop keeps scanning, so
                            // when several beans match, the last bean's path wins.
                            for (LocalDialBean bean : localDials) {
                                if (!Intrinsics.areEqual(bean.getId(), String.valueOf(flaggedId)) && !Intrinsics.areEqual(bean.getId(), String.valueOf(item.dialId))) {
                                    continue;
                                }

                                item.dialPreviewPath = bean.getDialPreviewPath();
                                item.dialId = flaggedId;
                                this.dialList.set(serial, item);
                                RecyclerView.Adapter dialAdapter = this.adapter;
                                if (dialAdapter != null) {
                                    dialAdapter.notifyItemChanged(serial);
                                }
                            }
                        }
                    }
                }

                String newVal = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logList("更新列表数据：", this.dialList);
            }
        }
    }

    /**
     * Keeps the beans for later onGetEvent lookups. For rows with dialType 1, it takes the path of
     * every bean whose id equals the row's dial id with or without the flag bit, so the last match
     * wins. dialId itself is left unchanged, and rows with id -1 are never matched.
     */
    @Override
    public final void showDialList(ArrayList datalist) {
        this.localDialList = datalist;
        for (ItemDialSelect item : this.dialList) {
            if (item.dialType == 1) {
                int size = datalist.size();

                for (int index = 0; index < size; ++index) {
                    LocalDialBean bean = (LocalDialBean) datalist.get(index);
                    long dialId = item.dialId;
                    if (dialId != -1L && (Intrinsics.areEqual(String.valueOf(dialId | 0x80000000L), bean.getId()) || Intrinsics.areEqual(String.valueOf(item.dialId), bean.getId()))) {
                        item.dialPreviewPath = bean.getDialPreviewPath();
                        String newLine = LogConfig.LINE_SEPARATOR;
                        RecyclerUtils.logValue("海量表盘ID对比匹配 地址：", bean.getDialPreviewPath());
                    }
                }
            }
        }

        // setNewData hands the list to the adapter and redraws all rows. Without an adapter, the
        // new paths stay only in dialList.
        BaseQuickAdapter dialAdapter = this.adapter;
        if (dialAdapter != null) {
            dialAdapter.setNewData(this.dialList);
        }
    }

    /**
     * Works like showDialList but against prefab beans: it covers any dialType, matches the plain
     * id only without the flag form, and excludes id -1. A null list changes nothing and leaves
     * the adapter untouched.
     */
    @Override
    public final void showSelectedDial(ArrayList dataList) {
        String newLine = LogConfig.LINE_SEPARATOR;
        FitCloudHelper.logData("showDialData: ", dataList);
        if (dataList != null) {
            List<ItemDialSelect> currentList = this.dialList;
            if (currentList != null) {
                for (ItemDialSelect item : currentList) {
                    int size = dataList.size();

                    for (int index = 0; index < size; ++index) {
                        long dialId = item.dialId;
                        if (dialId != -1L && Intrinsics.areEqual(String.valueOf(dialId), ((PrefabDialBean) dataList.get(index)).getId())) {
                            item.dialPreviewPath = ((PrefabDialBean) dataList.get(index)).getDialPreviewPath();
                        }
                    }
                }
            }

            BaseQuickAdapter dialAdapter = this.adapter;
            if (dialAdapter != null) {
                dialAdapter.setNewData(this.dialList);
            }
        }
    }

    /**
     * Must run before anything calls getPresenter.
     */
    @Override
    public final void initInjector() {
        // The presenter registers itself through setPresenter.
        new DialSelectPresenter2(this);
    }}
