/*
 * Shows the saved text reminders in a RecyclerView through a TextRemindAdapter over remindList,
 * and themes its header and background from the configured colors. A TextRemindPresenter is
 * created lazily where needed, with this fragment set as its view, and loadReminders runs on
 * resume when the BLE device is connected and whenever an "UPDATE_TYPE_ALARM" event arrives.
 * Registration on the EventBus in initView is undone in onDetach, which also clears the
 * presenter's view. Opening the add screen goes through checkReminderLimit, which needs both room
 * under the limit and a connected device.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.goodix.ble.libble.v2.impl.procedure.b;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.FragmentRemindBinding;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import kotlin.Lazy;
import bluetooth.event.MessageEvent;
import presenter.TextRemindPresenter;
import presenter.TextRemindView;
import resources.StringRes;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.ThreadMode;

public final class TextRemindFragment extends BaseFragment<FragmentRemindBinding> implements TextRemindView {
    public static final int INITIAL_INDEX = 0;
    public boolean loaded;

    /**
     * A row opens for editing only in edit mode, which loaded stands for.
     */
    public final boolean getItemClickEnabled() {
        return this.loaded;
    }
    public ArrayList remindList = new ArrayList();
    public TextRemindAdapter remindAdapter;

    /**
     * Read once from app settings at construction; initView uses it to decide which theme colors
     * to apply.
     */
    public final boolean isWhiteLabel;
    public TextRemindPresenter presenter;

    public TextRemindFragment() {
        Lazy settingsDelegate = com.dradanor.orunningplus.utils.AppConfig.instance;
        isWhiteLabel = AppLogger.appSettings().isWhiteLabel();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView assigns the adapter;
     * the throw null is never reached.
     */
    public final TextRemindAdapter getRemindAdapter() {
        TextRemindAdapter textRemindAdapter = remindAdapter;
        if (textRemindAdapter != null) {
            return textRemindAdapter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("remindAdapter");
        throw null;
    }

    /**
     * size is the current count and number the limit. With number 6, size 5 opens
     * AddTextRemindActivity when connected and shows a not-connected toast otherwise; size 6 shows
     * the limit hint. Every "6" in the hint text is replaced by the limit, e.g. with number 10 it
     * reads "10".
     */
    public final void checkReminderLimit(int size, int number) {
        String logTag = LogConfig.tag;
        androidx.recyclerview.widget.LogHelper.logFormat("size ", size, "   number  ", number);

        Intent intent;
        if (size < number) {
            kotlin.Lazy managerDelegate = BluetoothDataSyncManager.instanceDelegate;
            if (ManagerHolder.bleDeviceManager().isConnected()) {
                intent = new Intent(getActivity(), AddTextRemindActivity.class);
                startActivity(intent);
            } else {
                String string = getString(StringRes.device_state_not_conn);
                showToast(string);
            }
        } else {
            String string = getString(StringRes.reminders_hint1);
            String itemCount = String.valueOf(number);

            showToast(StringsKt.replace(string, "6", itemCount, false));
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_remind;
    }

    /**
     * Creates the presenter only if absent; lazyLoadData and onGetEvent use the same guard, so
     * there is only one presenter per fragment.
     */
    @Override
    public final void initInjector() {
        if (presenter == null) {
            presenter = new TextRemindPresenter();
            getPresenter().view = this;
        }
    }

    @Override
    public final void initView() {
        // Must come before any event is posted for onGetEvent to be called; onDetach undoes it.
        registerEventBus(this);

        Intrinsics.areEqual(getnavImageColor1(), "");
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            DataColorBean dataColorBean = getThemeColor();
            String themeName;
            if (dataColorBean == null) {
                themeName = null;
            } else {
                themeName = dataColorBean.getThemeName();
            }

            // The nav background keeps its default only when the theme is "white" and the build is
            // white-label.
            if (!Intrinsics.areEqual(themeName, "white") || !this.isWhiteLabel) {
                View navBackground = ((FragmentRemindBinding) this.getMBind()).d;
                String navBackColor = getNavBackColor1();

                int backgroundColor;
                if (Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty((CharSequence) navBackColor)) {
                    backgroundColor = R.color.white;
                } else {
                    backgroundColor = Color.parseColor(navBackColor);
                }

                navBackground.setBackgroundColor(backgroundColor);
            }
        }

        SportUtils sportUtils = AppConfig.sportUtils;
        String whiteLabelPackageName = b.j(OSportApplication.Companion, sportUtils);
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            // Nav text colors come from navTextColor even though this block is entered on
            // globalTextColor being set; white-label builds get them only for that one package.
            if (!this.isWhiteLabel || Intrinsics.areEqual(whiteLabelPackageName, "com.dradanor.gojiactive")) {
                ((FragmentRemindBinding) this.getMBind()).g.setTextColor(SportUtils.parseColor(this.getnavTextColor1()));
                ((FragmentRemindBinding) this.getMBind()).h.setTextColor(SportUtils.parseColor(this.getnavTextColor1()));
            }
            // Runs after the line above, so for this package the title ends in colorPrimary.
            if (Intrinsics.areEqual(whiteLabelPackageName, "com.dradanor.silvercrestwatch")) {
                TextView titleText = ((FragmentRemindBinding) this.getMBind()).h;
                int colorPrimary = ColorRes.colorPrimary;
                titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), colorPrimary));
            }

            ((FragmentRemindBinding) this.getMBind()).c.b.setTextColor(SportUtils.parseColor(this.getglobalTextColor1()));
            ((FragmentRemindBinding) this.getMBind()).c.c.setTextColor(SportUtils.parseColor(this.getglobalTextColor1()));
            ((FragmentRemindBinding) this.getMBind()).c.d.setTextColor(SportUtils.parseColor(this.getglobalTextColor1()));
            RealmList objectList = getBackGroundColorLists();
            // Exactly two background colors give a left-to-right gradient on f. Otherwise the
            // first entry colors both f and c.a.
            if (objectList != null && objectList.size() == 2) {
                int[] gradientColors = new int[2];
                RealmList firstColorList = getBackGroundColorLists();
                gradientColors[0] = SportUtils.parseColor(firstColorList != null ? (String) firstColorList.get(0) : null);
                RealmList secondColorList = getBackGroundColorLists();
                gradientColors[1] = SportUtils.parseColor(secondColorList != null ? (String) secondColorList.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                ((FragmentRemindBinding) this.getMBind()).f.setBackground(gradientDrawable);
            } else {
                RealmList firstColorList = getBackGroundColorLists();
                ((FragmentRemindBinding) this.getMBind()).f.setBackgroundColor(SportUtils.parseColor(firstColorList != null ? (String) firstColorList.get(0) : null));
                RealmList secondColorList = getBackGroundColorLists();
                ((FragmentRemindBinding) this.getMBind()).c.a.setBackgroundColor(SportUtils.parseColor(secondColorList != null ? (String) secondColorList.get(0) : null));
            }

            DataColorBean dataColorBean = getThemeColor();
            // The nav icon is tinted only when a nav image color exists and the theme is not
            // "white".
            if ((dataColorBean != null ? dataColorBean.getNavImageColor() : null) != null) {
                DataColorBean dataColorBean1 = getThemeColor();
                if (!Intrinsics.areEqual(dataColorBean1 != null ? dataColorBean1.getThemeName() : null, "white")) {
                    ImageView navImage = ((FragmentRemindBinding) this.getMBind()).b;
                    DataColorBean dataColorBean2 = getThemeColor();
                    navImage.setColorFilter(SportUtils.parseColor(dataColorBean2 != null ? dataColorBean2.getNavImageColor() : null));
                }
            }
        }

        String addText = getString(StringRes.reminders_add);

        ((FragmentRemindBinding) this.getMBind()).a.setText("+ " + addText);

        ((FragmentRemindBinding) this.getMBind()).h.setOnClickListener(new FragmentClickListener(this, 0));

        // The adapter gets the row layout and remindList; both its change listeners are
        // RemindStateListener instances tied to this fragment.
        remindAdapter = new TextRemindAdapter(LayoutIds.item_reminder, remindList);
        getRemindAdapter().openLoadAnimation(1);

        ((FragmentRemindBinding) this.getMBind()).e.setLayoutManager(new LinearLayoutManager(getMActivity()));

        getRemindAdapter().remindChangeListener = new RemindStateListener(this);

        getRemindAdapter().openChangeListener = new RemindStateListener(this);

        ((FragmentRemindBinding) this.getMBind()).e.setAdapter(getRemindAdapter());

        getRemindAdapter().setOnItemClickListener(new CallbackDispatcher(this, 8));

        ((FragmentRemindBinding) this.getMBind()).a.setOnClickListener(new FragmentClickListener(this, 1));


        ((FragmentRemindBinding) this.getMBind()).b.setOnClickListener(new FragmentClickListener(this, 2));

        // The b button is made visible only when the "customization_ic" preference is true.
        if (SpUtils.getBoolean("customization_ic", false)) {
            ((FragmentRemindBinding) this.getMBind()).b.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void lazyLoadData() {
        if (presenter == null) {
            presenter = new TextRemindPresenter();
            getPresenter().view = this;
        }
    }

    /**
     * Unregisters events and drops the presenter's reference to this fragment, so later presenter
     * calls do not reach a detached view.
     */
    @Override
    public final void onDetach() {
        super.onDetach();

        unRegisterEventBus(this);
        if (presenter != null) {
            getPresenter().view = null;
        }
    }

    /**
     * Delivered on the main thread, because the reload updates the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {
        Object eventType = event.messageType;

        if (Intrinsics.areEqual(eventType, "UPDATE_TYPE_ALARM")) {
            if (presenter == null) {
                presenter = new TextRemindPresenter();
                getPresenter().view = this;
            }

            getPresenter().loadReminders();
        }
    }

    @Override
    public final void viewResume() {
        String logTag = LogConfig.tag;
        AppLogger.log("viewResume  ");
        if (presenter == null) {
            lazyLoadData();
        }

        if (presenter != null) {
            kotlin.Lazy managerDelegate = BluetoothDataSyncManager.instanceDelegate;
            if (ManagerHolder.bleDeviceManager().isConnected()) {
                getPresenter().loadReminders();
                return;
            }
        }

        boolean initialized = presenter != null;
        kotlin.Lazy managerDelegate = BluetoothDataSyncManager.instanceDelegate;
        AppLogger.log("设备未连接或未初始化  " + initialized + "   BleDeviceManager.instance.isConnected()  " + ManagerHolder.bleDeviceManager().isConnected());
    }

    /**
     * Throws with the name "mPresenter" while no presenter has been created; callers create one
     * first.
     */
    public final TextRemindPresenter getPresenter() {
        TextRemindPresenter textRemindPresenter = presenter;
        if (textRemindPresenter != null) {
            return textRemindPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
