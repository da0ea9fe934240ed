/*
 * Drives the weight step of the welcome flow with whole-number, tenths and unit wheels.
 * setupWheels fills the whole-number list through RangeHelper from 15 until i reaches 201, and
 * adds the ".0" to ".9" tenths and the kg and lb labels. Each wheel gets its own list, and the
 * lists are the same whatever unit is stored. initView wires the back and next buttons, builds the
 * wheels, then applies theme colours when a nav-back colour is configured. The event-bus
 * registration from initView lets an "UPDATE_UNIT_SET" message rebuild the wheels, and onDestroy
 * removes it.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentWeightBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import bluetooth.event.MessageEvent;
import helpers.RangeHelper;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WeightFragment extends BaseFragment<FragmentWeightBinding> {
    /**
     * Both are read once at construction through AppLogger accessors; isMetric is a copied boolean
     * and does not follow later config changes.
     */
    public final UserInfo userInfo = AppLogger.getUserDataManager().getUserInfo();
    public final boolean isMetric = AppLogger.getAppConfig().isMetric();
    public static final int defaultIndex = 0;
    /**
     * Defaults for the chosen parts; decimalPart uses the ".N" form of the tenths list.
     */
    public String wholePart = "60";
    public String decimalPart = ".0";

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_weight;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void initView() {
        // Must be in place before any "UPDATE_UNIT_SET" delivery; onDestroy undoes it.
        registerEventBus(this);

        ((FragmentWeightBinding)this.getMBind()).btnPrevious.setOnClickListener(new WeightClickListener(this,0));
        ((FragmentWeightBinding)this.getMBind()).btnNext.setOnClickListener(new WeightClickListener(this,1));

        ((FragmentWeightBinding)this.getMBind()).progressLayout.ivProgress.setImageResource(DrawableIds2.progress_1_select);
        ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepStart.setTextColor(getBGGrayColor());
        ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepCurrent.setTextColor(getTextColor());
        ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepEnd.setTextColor(getBGGrayColor());

        // Wheels are built whatever the theme; the colour block below is skipped when the nav-back
        // colour is empty.
        setupWheels();
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            // In non-metric mode only the root takes the first background colour, and the title
            // and step labels turn white.
            if (!this.isMetric) {
                RealmList rootColorLists = getBackGroundColorLists();
                // An exactly empty string selects white; any other value goes through
                // Color.parseColor.
                String rootColor = rootColorLists != null ? (String) rootColorLists.get(0) : null;
                ((FragmentWeightBinding)this.getMBind()).layoutRoot.setBackgroundColor(Intrinsics.areEqual(rootColor, "") && TextUtils.isEmpty(rootColor) ? ContextCompat.getColor(AppServices.getContext(), R.color.white) : Color.parseColor(rootColor));
                ((FragmentWeightBinding)this.getMBind()).tvTitle.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
                ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepCurrent.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
                ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepStart.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
                ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepEnd.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
            }

            // Applied after the non-metric block, so a non-empty global text colour replaces the
            // white labels set there.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentWeightBinding)this.getMBind()).tvTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepCurrent.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepStart.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentWeightBinding)this.getMBind()).progressLayout.tvStepEnd.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                RealmList backGroundColorLists = getBackGroundColorLists();
                // Two background colours make a left-to-right gradient; any other count paints the
                // first colour alone, replacing the root colour set above.
                boolean condition = backGroundColorLists != null && backGroundColorLists.size() == 2;
                if (condition) {
                    int[] colors = new int[2];
                    RealmList startColorLists = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
                    RealmList endColorLists = getBackGroundColorLists();
                    colors[1] = SportUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentWeightBinding)this.getMBind()).layoutRoot.setBackground(gradientDrawable);
                } else {
                    RealmList colorLists = getBackGroundColorLists();
                    ((FragmentWeightBinding)this.getMBind()).layoutRoot.setBackgroundColor(SportUtils.parseColorOrWhite(colorLists != null ? (String) colorLists.get(0) : null));
                }
            }
        }
    }

    /**
     * Only logs. The wheels are not rebuilt here or in viewResume, so they change only through
     * initView or a unit event.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.log("onResume ");
    }

    /**
     * Each call creates fresh lists and adapters and re-sets the wheel listeners, which the unit
     * event relies on.
     */
    public final void setupWheels() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.log("-------------------------     weight");
        ArrayList weightRangeList = new ArrayList();
        ArrayList decRangeList = new ArrayList();
        // addAndNext fills weightRangeList and returns the next i; the loop starts at 15 and ends
        // once i reaches 201.
        for (int i = 15; i < 201; i = RangeHelper.addAndNext(i, weightRangeList, i, 1)) {
        }

        // Index 0 is kilograms and index 1 is pounds; the unit wheel's starting position is not
        // set in this method.
        List unitLabels = CollectionsKt.mutableListOf(new String[]{AppServices.getContext().getResources().getString(StringRes.kg), AppServices.getContext().getResources().getString(StringRes.lb)});
        // Ten tenth labels, ".0" through ".9".
        int i=0;
        do {
            decRangeList.add("." + i);
            ++i;
        } while(i < 10);

        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setTextXOffset(10);
        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setLineSpacingMultiplier(2.0F);
        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setTextColorCenter(getIconColor());
        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setCurrentItem(45);
        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setAdapter(new ArrayWheelAdapter(weightRangeList));
        ((FragmentWeightBinding)this.getMBind()).wheelInteger.setOnItemSelectedListener(new WeightWheelListener(0,this,weightRangeList));
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setTextXOffset(10);
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setLineSpacingMultiplier(2.0F);
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setTextColorCenter(getIconColor());
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setCurrentItem(0);
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setAdapter(new ArrayWheelAdapter(decRangeList));
        ((FragmentWeightBinding)this.getMBind()).wheelDecimal.setOnItemSelectedListener(new WeightWheelListener(1,this,decRangeList));
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setTextXOffset(10);
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setLineSpacingMultiplier(2.0F);
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setCyclic(false);
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setTextColorCenter(getIconColor());
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setAdapter(new ArrayWheelAdapter(unitLabels));
        ((FragmentWeightBinding)this.getMBind()).wheelUnit.setOnItemSelectedListener(new WeightWheelListener(weightRangeList,this));
    }

    /**
     * Delivered on the main thread because setupWheels touches views; other message types do
     * nothing.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onGetEvent(MessageEvent event) {
        if (Intrinsics.areEqual(event.messageType, "UPDATE_UNIT_SET")) {
            this.setupWheels();
        }

    }

    /**
     * Left empty, so the wheels are not rebuilt on resume.
     */
    @Override
    public final void viewResume() {
    }

    /**
     * Calls the base teardown first, then unregisters from the event bus.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        unRegisterEventBus(this);
    }
}
