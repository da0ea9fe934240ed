/*
 * Shows the reminders stored for the device, with theme colours, and lets the user open the add
 * screen. A RemindPresenter is created on demand with this fragment as its view, and
 * showRemindList copies its results into the reminders list that backs the adapter. The list
 * reloads on viewResume when the BLE manager is connected, and on every "UPDATE_TYPE_ALARM"
 * EventBus message, which the add screen posts after saving. checkReminderLimit opens
 * AddRemindActivity only when the count is under the limit and a device is connected. onDetach
 * unregisters from the bus and clears the presenter's view link.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DebugLogger;
import androidx.recyclerview.widget.LinearLayoutManager;

import bluetooth.event.MessageEvent;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.databinding.FragmentRemindBinding;
import com.dradanor.orunningplus.function.main.clockface.mvp.RemindPresenter;
import com.dradanor.orunningplus.function.main.today.mvp.RemindView;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Lazy;

import org.greenrobot.eventbus.ThreadMode;

import res.StringRes;

public final class RemindFragment extends BaseFragment<FragmentRemindBinding> implements RemindView {

    /**
     * size is the current count and number the limit. With size 5 and number 6, the add screen
     * opens if connected. With size 6, the hint is shown instead.
     */
    public final void checkReminderLimit(int size, int number) {
        String tag = LogConfig.TAG;
        DebugLogger.log("size ", size, "   number  ", number);
        if (size < number) {
            BleConnectManager managerDelegate = BleConnectManager.lazyInstance;
            // Under the limit but without a connection, only a toast appears and no screen opens.
            if (ManagerHolder.getBleManager().isConnected()) {
                Intent it1 = new Intent(getActivity(), AddRemindActivity.class);
                startActivity(it1);
                return;
            }
            String string = getString(StringRes.device_state_not_conn);
            Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.device_state_not_conn)");
            showToast(string);
            return;
        }
        String string2 = getString(StringRes.reminders_hint1);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.reminders_hint1)");
        // Every "6" in the localized hint is replaced with the real limit, so a limit of 10 puts
        // "10" into the message.
        showToast(StringsKt.replace(string2, "6", String.valueOf(number), false));
    }


    public static final int DEFAULT_TAB = 0;
    /**
     * Read once, at construction, from the app settings; the theming in initView depends on it.
     */
    public final boolean isCustomSupported;
    public boolean loaded;

    /**
     * A row opens for editing only in edit mode, which loaded stands for.
     */
    public final boolean getItemClickEnabled() {
        return this.loaded;
    }
    /**
     * Stays null until initInjector, lazyLoadData or onGetEvent creates it, and getPresenter
     * throws if it is read before then.
     */
    public RemindPresenter presenter;
    public RemindAdapter remindAdapter;
    /**
     * The same list instance is refilled and given to the adapter, so it is never replaced.
     */
    public ArrayList<RemindBean> reminders = new ArrayList<>();
    public RemindFragment() {
        isCustomSupported = AppLogger.getAppSettings().isCustomSupported();
    }


    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_remind;
    }
    @Override
    public final void initInjector() {
        // The null check keeps one presenter no matter how many creation paths run.
        if (this.presenter == null) {
            this.presenter = new RemindPresenter();
            getPresenter().view = this;
        }
    }


    @Override
    public final void initView() {
        registerEventBus(this);
        Intrinsics.areEqual(getnavImageColor1(), "");
        // The nav bar is recoloured only when a nav background colour is set, and then only if the
        // theme is not "white" or custom themes are not supported.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            DataColorBean themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !this.isCustomSupported) {
                View view = ((FragmentRemindBinding) getMBind()).navBar;
                String navBackColor1 = getNavBackColor1();
                // The outer check already rules out "", so this expression always takes
                // Color.parseColor(navBackColor1).
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor1, "") && TextUtils.isEmpty(navBackColor1) ? R.color.white : Color.parseColor(navBackColor1));
            }
        }

        SportUtils sportUtils = AppConfig.sportUtils;
        // The string is compared below against app package names to pick per-app colour changes.
        String resolvePackageName = b.j(OSportApplication.Companion, sportUtils);
        // All the text, background and icon theming in this block runs only when a global text
        // colour is set.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            if (!this.isCustomSupported || Intrinsics.areEqual(resolvePackageName, "com.dradanor.gojiactive")) {
                ((FragmentRemindBinding) getMBind()).tvNavTitle.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()));
                ((FragmentRemindBinding) getMBind()).tvNavRight.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()));
            }
            // This runs after the nav text colouring above, so on this app the right-hand text
            // ends up in colorPrimary.
            if (Intrinsics.areEqual(resolvePackageName, "com.dradanor.silvercrestwatch")) {
                ((FragmentRemindBinding) getMBind()).tvNavRight.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.colorPrimary));
            }
            if (Intrinsics.areEqual(resolvePackageName, "com.dradanor.crivitwatch")) {
                DataColorBean themeColor2 = getThemeColor();
                if (Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                    ((FragmentRemindBinding) getMBind()).tvNavRight.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.colorPrimary));
                }
            }
            ((FragmentRemindBinding) getMBind()).contentLayout.tvTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            ((FragmentRemindBinding) getMBind()).contentLayout.tvContent.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            ((FragmentRemindBinding) getMBind()).contentLayout.tvHint.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two colours give a left-to-right gradient. Any other count fills the main
            // background and the content background with the first colour.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] iArr = new int[2];
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                iArr[0] = SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                iArr[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                ((FragmentRemindBinding) getMBind()).mainBackground.setBackground(gradientDrawable);
            } else {
                View view2 = ((FragmentRemindBinding) getMBind()).mainBackground;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                view2.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null));
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                ((FragmentRemindBinding) getMBind()).contentLayout.contentBg.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null));
            }
            DataColorBean themeColor3 = getThemeColor();
            // The custom icon is tinted only when the theme supplies a nav image colour and the
            // theme is not "white".
            if ((themeColor3 != null ? themeColor3.getNavImageColor() : null) != null) {
                DataColorBean themeColor4 = getThemeColor();
                if (!Intrinsics.areEqual(themeColor4 != null ? themeColor4.getThemeName() : null, "white")) {
                    ImageView imageView = ((FragmentRemindBinding) getMBind()).ivCustom;
                    DataColorBean themeColor5 = getThemeColor();
                    imageView.setColorFilter(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getNavImageColor() : null));
                }
            }
        }
        ((FragmentRemindBinding) getMBind()).tvAdd.setText("+ " + getString(StringRes.reminders_add));
        ((FragmentRemindBinding) getMBind()).tvNavRight.setOnClickListener(new RemindFragmentClickListener(this, 0));

        // The adapter exists only from here on, so getRemindAdapter throws if it is called before
        // initView.
        this.remindAdapter = new RemindAdapter(LayoutIds.item_reminder, this.reminders);
        getRemindAdapter().openLoadAnimation(1);
        ((FragmentRemindBinding) getMBind()).rvRemind.setLayoutManager(new LinearLayoutManager(getMActivity()));
        // Two row listeners share one class and are told apart by ids 0 and 1.
        getRemindAdapter().primaryListener = new RemindItemListener(this, 0);
        getRemindAdapter().secondaryListener = new RemindItemListener(this, 1);
        ((FragmentRemindBinding) getMBind()).rvRemind.setAdapter(getRemindAdapter());
        getRemindAdapter().setOnItemClickListener(new CallbackDispatcher(this, 6));
        ((FragmentRemindBinding) getMBind()).tvAdd.setOnClickListener(new RemindFragmentClickListener(this, 1));
        ((FragmentRemindBinding) getMBind()).ivCustom.setOnClickListener(new RemindFragmentClickListener(this, 2));
        // The custom icon is made visible only when the stored flag is true; otherwise it keeps
        // its layout visibility.
        if (SpUtils.getBoolean("customization_ic", false)) {
            ((FragmentRemindBinding) getMBind()).ivCustom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void lazyLoadData() {
        if (this.presenter == null) {
            this.presenter = new RemindPresenter();
            getPresenter().view = this;
        }
    }

    /**
     * Lateinit-style accessor: a missing presenter throws UninitializedPropertyAccessException
     * naming "mPresenter" instead of returning null.
     */
    public final RemindPresenter getPresenter() {
        RemindPresenter remindPresenter = this.presenter;
        if (remindPresenter != null) {
            return remindPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }
    public final RemindAdapter getRemindAdapter() {
        RemindAdapter remindAdapter2 = this.remindAdapter;
        if (remindAdapter2 != null) {
            return remindAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("remindAdapter");
        throw null;
    }
    /**
     * The presenter's reminders replace the list shown.
     */
    @Override
    public final void showRemindList(List<RemindBean> list) {
        reminders.clear();
        reminders.addAll(list);
        // The adapter receives the same reminders list that was just refilled.
        getRemindAdapter().setNewData(reminders);
    }
    @Override
    public final void onDetach() {
        super.onDetach();
        unRegisterEventBus(this);
        // The null check is needed because getPresenter would throw if no presenter was ever
        // created.
        if (this.presenter != null) {
            getPresenter().view = null;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "event");
        if (Intrinsics.areEqual(messageEvent.messageType, "UPDATE_TYPE_ALARM")) {
            // A message can arrive before any presenter exists, so one is created here first.
            if (this.presenter == null) {
                this.presenter = new RemindPresenter();
                getPresenter().view = this;
            }
            // This reload does not check the BLE connection, unlike viewResume.
            getPresenter().loadRemindList();
        }
    }
    @Override
    public final void viewResume() {
        String tag = LogConfig.TAG;
        AppLogger.log("viewResume  ");
        if (this.presenter == null) {
            // lazyLoadData always creates the presenter, so the check below depends only on the
            // connection.
            lazyLoadData();
        }
        BleConnectManager managerDelegate = BleConnectManager.lazyInstance;
        // When disconnected, the list keeps whatever was last shown and only a log line is
        // written.
        if (this.presenter != null && ManagerHolder.getBleManager().isConnected()) {
            getPresenter().loadRemindList();
            return;
        }
        AppLogger.log("设备未连接或未初始化  " + (this.presenter != null) + "   BleDeviceManager.instance.isConnected()  " + ManagerHolder.getBleManager().isConnected());
    }
}
