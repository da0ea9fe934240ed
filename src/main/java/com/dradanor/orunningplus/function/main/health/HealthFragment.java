/*
 * Shows the ECG recordings stored in Realm for one day, switching between the list and an empty
 * layout. initInjector creates a HealthPresenter and sets this fragment as its view. initView
 * builds the ECGAdapter over ecgList, sets up the refresh layout, toolbar and theme colors, and
 * registers for events. lazyLoadData reaches the fragment back through presenter.view, queries
 * ECGBean rows for the day in date and a mac string, and hands them to the adapter. A sticky
 * "ECG_DETAIL_DATA" event triggers the same reload, and onDetach undoes the event registration and
 * the presenter link.
 */
package com.dradanor.orunningplus.function.main.health;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.databinding.FragmentHealthBinding;
import com.dradanor.orunningplus.function.main.health.mvp.DateMacQueryBuilder;
import com.dradanor.orunningplus.function.main.health.mvp.HealthPresenter;
import com.dradanor.orunningplus.function.main.health.mvp.HealthView;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import bluetooth.event.MessageEvent;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import listeners.ButtonClickListener;
import listeners.ListItemListener;
import listeners.ViewListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import resources.StringRes;


public final class HealthFragment extends BaseFragment<FragmentHealthBinding> implements HealthView {
    public static final int STABILITY;
    /**
     * Null until initView runs; lazyLoadData throws an uninitialized-property exception if it runs
     * before then.
     */
    public ECGAdapter ecgAdapter;
    /**
     * Handed to the adapter in initView, where its emptiness also decides whether the list or the
     * empty layout shows first.
     */
    public final ArrayList ecgList = new ArrayList();
    public HealthPresenter presenter;
    /**
     * The day whose records lazyLoadData queries. It starts as the moment the fragment was
     * created, and only its yyyy-MM-dd part is used.
     */
    public Date date = new Date();

    static {
        STABILITY = 0;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_health;
    }

    @Override
    public final void initInjector() {
        HealthPresenter healthPresenter = new HealthPresenter();
        this.presenter = healthPresenter;
        // The back-reference is how lazyLoadData and onDetach reach this fragment from the
        // presenter, so this must run before either.
        healthPresenter.view = this;
    }

    @Override
    public final void initView() {
        // Registration lets onGetEvent receive reload events, including a sticky one posted
        // earlier. onDetach unregisters.
        registerEventBus(this);
        ((FragmentHealthBinding) getMBind()).primaryButton.setOnClickListener(new ButtonClickListener(this, 0));
        ((FragmentHealthBinding) getMBind()).secondaryButton.setOnClickListener(new ButtonClickListener(this, 1));
        ArrayList arrayList = this.ecgList;
        // Visibility 0 is VISIBLE and 8 is GONE, so only one of the list and the empty layout is
        // ever shown.
        if (!arrayList.isEmpty()) {
            ((FragmentHealthBinding) getMBind()).refreshLayout.setVisibility(0);
            ((FragmentHealthBinding) getMBind()).emptyLayout.setVisibility(8);
        } else {
            ((FragmentHealthBinding) getMBind()).refreshLayout.setVisibility(8);
            ((FragmentHealthBinding) getMBind()).emptyLayout.setVisibility(0);
        }
        String tag = LogConfig.TAG;
        v0_2.g("输出ecgList==" + arrayList.size());
        // Each row is inflated from item_ecg_list and bound by ECGAdapter.convert.
        this.ecgAdapter = new ECGAdapter(LayoutIds.item_ecg_list, arrayList);
        ECGAdapter eCGAdapter = this.ecgAdapter;
        if (eCGAdapter != null) {
            eCGAdapter.openLoadAnimation(4);
            ECGAdapter eCGAdapter2 = this.ecgAdapter;
            if (eCGAdapter2 != null) {
                eCGAdapter2.setOnItemClickListener(new ListItemListener(this));
                ((FragmentHealthBinding) getMBind()).recyclerView.setLayoutManager(new LinearLayoutManager(getMActivity()));
                RecyclerView recyclerView = ((FragmentHealthBinding) getMBind()).recyclerView;
                ECGAdapter eCGAdapter3 = this.ecgAdapter;
                if (eCGAdapter3 != null) {
                    recyclerView.setAdapter(eCGAdapter3);
                    // Tint the refresh header and footer with the primary color
                    SmartRefreshLayout refreshLayout = ((FragmentHealthBinding) getMBind()).refreshLayout;
                    // A single resolved color is used as the primary color of the refresh header,
                    // footer and layout alike.
                    int[] colorIds = {ColorRes.colorPrimary};
                    int[] colors = {ContextCompat.getColor(refreshLayout.getContext(), colorIds[0])};
                    RefreshComponent refreshHeader = refreshLayout.getRefreshHeader();
                    // Header and footer can be null when none is installed, so each is tinted only
                    // if present.
                    if (refreshHeader != null) {
                        refreshHeader.setPrimaryColors(colors);
                    }
                    RefreshComponent refreshFooter = refreshLayout.getRefreshFooter();
                    if (refreshFooter != null) {
                        refreshFooter.setPrimaryColors(colors);
                    }
                    refreshLayout.setPrimaryColors(colors);
                    ((FragmentHealthBinding) getMBind()).refreshLayout.setEnableLoadMore(false);
                    ((FragmentHealthBinding) getMBind()).refreshLayout.setOnRefreshListener(new ListItemListener(this));
                    ((FragmentHealthBinding) getMBind()).refreshLayout.finishRefresh(50);
                    ((FragmentHealthBinding) getMBind()).topImageView.setListener(new ViewListener(this));
                    // The ECG title string is shown in upper case.
                    String string = getString(StringRes.ecg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.ecg)");
                    // Locale.ROOT keeps the upper-casing independent of the device language; for
                    // example, a Turkish locale would turn "i" into a dotted capital.
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String upperCase = string.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    initToolbar(upperCase);
                    // Theme colors are applied only when the nav image color is not empty.
                    // Otherwise the method returns and the layout keeps its default colors.
                    if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
                        ImageView imageView = ((FragmentHealthBinding) getMBind()).toolbar.navIcon;
                        DataColorBean themeColor = getThemeColor();
                        imageView.setColorFilter(SportUtils.parseColor(themeColor != null ? themeColor.getNavImageColor() : null));
                        TextView textView = ((FragmentHealthBinding) getMBind()).toolbar.titleText;
                        DataColorBean themeColor2 = getThemeColor();
                        textView.setTextColor(SportUtils.parseColor(themeColor2 != null ? themeColor2.getNavTextColor() : null));
                        View view = ((FragmentHealthBinding) getMBind()).toolbar.toolbarBackground;
                        DataColorBean themeColor3 = getThemeColor();
                        view.setBackgroundColor(SportUtils.parseColor(themeColor3 != null ? themeColor3.getNavBackColor() : null));
                        ((FragmentHealthBinding) getMBind()).contentLayout.setBackgroundColor(SportUtils.parseColor(getNavBackColor1()));
                        ((FragmentHealthBinding) getMBind()).recyclerView.setBackgroundColor(SportUtils.parseColor(getNavBackColor1()));
                        ((FragmentHealthBinding) getMBind()).topImageView.getMBind().leftIcon.setColorFilter(SportUtils.parseColor(getnavImageColor1()));
                        ((FragmentHealthBinding) getMBind()).topImageView.getMBind().rightIcon.setColorFilter(SportUtils.parseColor(getnavImageColor1()));
                        DataColorBean themeColor4 = getThemeColor();
                        // With the "babyblue" theme, the header title and subtitle keep their
                        // layout colors, while the center icon and value text below are recolored
                        // for every theme.
                        if (!Intrinsics.areEqual(themeColor4 != null ? themeColor4.getThemeName() : null, "babyblue")) {
                            ((FragmentHealthBinding) getMBind()).topImageView.getMBind().titleText.setTextColor(SportUtils.parseColor(getnavTextColor1()));
                            ((FragmentHealthBinding) getMBind()).topImageView.getMBind().subtitleText.setTextColor(SportUtils.parseColor(getnavTextColor1()));
                        }
                        ((FragmentHealthBinding) getMBind()).topImageView.getMBind().centerIcon.setColorFilter(SportUtils.parseColor(getnavTextColor1()));
                        ((FragmentHealthBinding) getMBind()).topImageView.getMBind().valueText.setTextColor(SportUtils.parseColor(getnavTextColor1()));
                        RealmList backGroundColorLists = getBackGroundColorLists();
                        // Exactly two background colors give a left-to-right gradient. A list of
                        // any other size uses only its first entry as a flat color.
                        if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                            int[] gradientColors = new int[2];
                            RealmList firstColorLists = getBackGroundColorLists();
                            gradientColors[0] = SportUtils.parseColor(firstColorLists != null ? (String) firstColorLists.get(0) : null);
                            RealmList secondColorLists = getBackGroundColorLists();
                            gradientColors[1] = SportUtils.parseColor(secondColorLists != null ? (String) secondColorLists.get(1) : null);
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                            ((FragmentHealthBinding) getMBind()).backgroundView.setBackground(gradientDrawable);
                            return;
                        }
                        View backgroundView = ((FragmentHealthBinding) getMBind()).backgroundView;
                        RealmList singleColorLists = getBackGroundColorLists();
                        backgroundView.setBackgroundColor(SportUtils.parseColor(singleColorLists != null ? (String) singleColorLists.get(0) : null));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ecgAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ecgAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ecgAdapter");
        throw null;
    }

    /** Shows the title in the toolbar of this tab. */
    public final void initToolbar(String title) {
        ((FragmentHealthBinding) getMBind()).toolbar.titleText.setText(title);
    }

    /**
     * This HealthView callback has no effect in this fragment.
     */
    @Override
    public final void showAlert(String str, boolean z10, int i, boolean z11) {
    }

    /**
     * Runs the presenter's ECG query inline and does nothing if initInjector has not created the
     * presenter.
     */
    @Override
    public final void lazyLoadData() {
        HealthPresenter healthPresenter = this.presenter;
        if (healthPresenter != null) {
            if (healthPresenter != null) {
                Date date = this.date;
                Intrinsics.checkNotNullParameter(date, "date");
                d dateUtils = DateUtils.INSTANCE;
                // Only the day part of date is kept, in the "yyyy-MM-dd" pattern, so the time of
                // day plays no part in the query.
                String dateText = d.f("yyyy-MM-dd", date);
                UserDataManager.Companion companion = UserDataManager.Companion;
                String mac = androidx.recyclerview.widget.a_2.f();
                // The call is given the ECGBean type, the "date" field name, 2, and a
                // DateMacQueryBuilder holding the day text and mac. The list it returns becomes
                // the adapter's data below.
                ArrayList list = RealmExtensionsKt.p(new ECGBean(), "date", 2, new DateMacQueryBuilder(dateText, mac));
                String tag = LogConfig.TAG;
                v0_2.g("getEcgData " + list.size() + " ");
                HealthView healthView = healthPresenter.view;
                // After onDetach has cleared presenter.view, the results are dropped and no view
                // is touched.
                if (healthView != null) {
                    // The cast holds because initInjector stores this fragment as the presenter's
                    // view.
                    HealthFragment healthFragment = (HealthFragment) healthView;
                    v0_2.g("输出ecgs=" + list);
                    ((FragmentHealthBinding) healthFragment.getMBind()).refreshLayout.finishRefresh();
                    ECGAdapter eCGAdapter = healthFragment.ecgAdapter;
                    if (eCGAdapter != null) {
                        // Replaces the adapter's rows with the query result, then applies the same
                        // list-or-empty toggle used in initView.
                        eCGAdapter.setNewData(list);
                        if (!list.isEmpty()) {
                            ((FragmentHealthBinding) healthFragment.getMBind()).refreshLayout.setVisibility(0);
                            ((FragmentHealthBinding) healthFragment.getMBind()).emptyLayout.setVisibility(8);
                            return;
                        }
                        ((FragmentHealthBinding) healthFragment.getMBind()).refreshLayout.setVisibility(8);
                        ((FragmentHealthBinding) healthFragment.getMBind()).emptyLayout.setVisibility(0);
                        return;
                    }
                    // Reached only when lazyLoadData runs before initView has created the adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("ecgAdapter");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    @Override
    public final void viewResume() {
    }

    /**
     * Unregistering stops further reload events, and clearing the presenter's view makes a later
     * lazyLoadData return without touching this fragment's views.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        unRegisterEventBus(this);
        HealthPresenter healthPresenter = this.presenter;
        if (healthPresenter != null) {
            if (healthPresenter != null) {
                healthPresenter.view = null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        }
    }

    /**
     * Being sticky, a reload event posted before initView registered is delivered on registration.
     * POSTING runs the handler on the poster's thread, and lazyLoadData changes views, so events
     * must be posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public final void onGetEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "event");
        // Any other message type is ignored.
        if (Intrinsics.areEqual(messageEvent.messageType, "ECG_DETAIL_DATA")) {
            lazyLoadData();
        }
    }
}
