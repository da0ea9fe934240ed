/*
 * Hosts the dial screen. initView themes the toolbar and backgrounds, registers for events and
 * schedules a TimerTools callback. A dial_main_fragment_refresh event cancels that timer and calls
 * refreshDialState. refreshDialState reads the stored dial version and hands either the lazily
 * obtained ClockFaceFragmentIC or the eagerly created MassiveDialFragment to a RefreshRunnable on
 * the UI thread. Event registration and the timer both end in onDestroyView.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppFragmentFactory;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.FragmentDialContainerBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import io.realm.RealmList;
import app.util2.AppUtils;
import bluetooth.event.MessageEvent;
import resources.Strings;
import kotlin.jvm.internal.Intrinsics;
import tasks.RefreshRunnable;
import timer.TimerTools;

import org.greenrobot.eventbus.ThreadMode;

public final class DialContainerFragment extends BaseFragment<FragmentDialContainerBinding> {
    public static final int ZERO;
    /**
     * Resolved only on the first getValue, which happens when refreshDialState first picks the IC
     * list; later calls reuse the same instance.
     */
    public final Lazy clockFaceFragment = AppUtils.createLazy(AppFragmentFactory.clockFaceFragmentIC);
    /**
     * Created with this fragment and reused for every refresh that does not select the IC list.
     */
    public final MassiveDialFragment massiveDialFragment = new MassiveDialFragment();

    /**
     * Compared with two host package strings in initView when choosing the title colour.
     */
    public final String packageName = b.j(OSportApplication.companion, AppConfig.colorUtils);
    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_dial_container;
    }
    @Override
    public final void initInjector() {

    }

    // 声明 timerTools 属性
    public TimerTools timerTools;

    @Override
    public final void initView() {

        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime.
        registerEventBus(this);
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            DataColorBean themeColor = this.getThemeColor();
            String secondColor = null;
            // A theme named white keeps the toolbar's own background. Any other theme paints it
            // with the nav background colour; only the exact empty string takes the R.color.white
            // branch, and other strings go to Color.parseColor.
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                View toolbarLayout = ((FragmentDialContainerBinding) getMBind()).toolbar.toolbarLayout;
                String navBackColor = getNavBackColor1();
                toolbarLayout.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }

            String hostPackage = this.packageName;
            boolean usePrimaryColor = false;
            // On either the silvercrestwatch or the crivitwatch host, a white theme sets
            // usePrimaryColor. For example, crivitwatch with theme white gives colorPrimary, while
            // crivitwatch with any other theme falls back to navTextColor.
            if (Intrinsics.areEqual(hostPackage, "com.dradanor.silvercrestwatch")) {
                DataColorBean silverTheme = this.getThemeColor();
                usePrimaryColor = Intrinsics.areEqual(silverTheme != null ? silverTheme.getThemeName() : null, "white");
            }
            if (!usePrimaryColor && Intrinsics.areEqual(hostPackage, "com.dradanor.crivitwatch")) {
                DataColorBean crivitTheme = this.getThemeColor();
                usePrimaryColor = Intrinsics.areEqual(crivitTheme != null ? crivitTheme.getThemeName() : null, "white");
            }
            if (usePrimaryColor) {
                ((FragmentDialContainerBinding) this.getMBind()).toolbar.titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.colorPrimary));
            } else {
                TextView titleText = ((FragmentDialContainerBinding) getMBind()).toolbar.titleText;
                String navTextColor = this.getnavTextColor1();
                titleText.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }

            RealmList colorLists = this.getBackGroundColorLists();
            // Two colours build one left-to-right gradient shared by the root and the dial
            // container. Otherwise both get flat colours read from index 0, which requires a
            // non-empty list.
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

                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((FragmentDialContainerBinding) this.getMBind()).rootLayout.setBackground(drawable);
                ((FragmentDialContainerBinding) this.getMBind()).dialContainer.setBackground(drawable);
            } else {
                View rootLayout = ((FragmentDialContainerBinding) this.getMBind()).rootLayout;
                RealmList firstColorList = this.getBackGroundColorLists();
                String firstColor;
                if (firstColorList != null) {
                    firstColor = (String) firstColorList.get(0);
                } else {
                    firstColor = null;
                }
                rootLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor));

                View dialContainer = ((FragmentDialContainerBinding) this.getMBind()).dialContainer;
                RealmList secondColorList = this.getBackGroundColorLists();
                if (secondColorList != null) {
                    secondColor = (String) secondColorList.get(0);
                }
                dialContainer.setBackgroundColor(Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor));
            }
        }

        ((FragmentDialContainerBinding) getMBind()).toolbar.backButton.setVisibility(8);
        ((FragmentDialContainerBinding) getMBind()).toolbar.titleText.setText(this.getString(Strings.main_clock_face));
        // timerTools is assigned only here, after registerEventBus above. onGetEvent therefore
        // guards against null, while onDestroyView treats a null timer as an
        // uninitialized-property error.
        this.timerTools = new TimerTools(8);
        TimerTools timer = timerTools;
        // The callback is a CallbackDispatcher bound to this fragment, and a refresh event cancels
        // it.
        timer.schedule(30000L, new CallbackDispatcher(this, 3));
    }

    @Override
    public final void viewResume() {

    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.unRegisterEventBus(this);
        TimerTools timer = this.timerTools;
        if (timer != null) {
            timer.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timerTools");

        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread. Because the subscription is sticky, a
     * refresh event posted before registration is delivered at registration, which can happen
     * before timerTools is set.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onGetEvent(MessageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object messageType = event.messageType;
//        dial_main_fragment_refresh 表盘界面刷新
        if (Intrinsics.areEqual(messageType, "dial_main_fragment_refresh")) {
            // Cancels the pending timer from initView before refreshing.
            TimerTools timer = this.timerTools;
            if (timer != null) {
                timer.cancel();
            }

            this.refreshDialState();
        } else if (Intrinsics.areEqual(messageType, "DIAL_KCT_SUPPORT")) {

            // DIAL_KCT_SUPPORT is only logged and triggers no refresh.
            String newLine = LogConfig.LINE_SEPARATOR;
            AppLogger.log("DIAL_OPLAYER_SUPPORT " + "收到更新通知！！！");
        }

    }

    public final void refreshDialState() {
        // A missing oplayer_device_dial_version reads as 0.
        int dialVersion = SpUtils.getInt("oplayer_device_dial_version", 0);
        ((FragmentDialContainerBinding) this.getMBind()).emptyLayout.setVisibility(8);
        ((FragmentDialContainerBinding) this.getMBind()).dialContainer.setVisibility(0);
        String s = LogConfig.LINE_SEPARATOR;

        AppLogger.log("DIAL_MAIN_FRAGMENT_REFRESH " + "收到更新通知！！！");
        // The empty and container views above are switched even when the fragment is not added.
        // Only the fragment choice and the runnable need an attached activity.
        if (this.isAdded()) {
            // 表盘版本 1、2 使用 IC 表盘列表，其余使用海量表盘
            BaseFragment fragment = dialVersion != 1 && dialVersion != 2 ? this.massiveDialFragment : (ClockFaceFragmentIC) this.clockFaceFragment.getValue();

            // Example: version 2 selects ClockFaceFragmentIC, while 0 (nothing stored) or 3
            // selects massiveDialFragment. runOnUiThread runs the RefreshRunnable at once when
            // already on the UI thread, as it is from the MAIN event handler, and posts it
            // otherwise.
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new RefreshRunnable(25, this, fragment));
            }
        }
    }

    static {
        ZERO = 0;
    }
}
