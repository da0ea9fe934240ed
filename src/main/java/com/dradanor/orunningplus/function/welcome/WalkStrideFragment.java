/*
 * Drives the stride-length step of the welcome flow with a whole-number wheel, a fraction wheel
 * and a unit wheel. setupWheels rebuilds every list on each call. It picks centimetres with tenths
 * when the stored "CURR_UNIT_HEIGHT" is 0 or absent, and feet with inches otherwise, then wires
 * listeners that receive both lists of a pair (the unit wheel gets all four). It runs from
 * initView, from viewResume and on an "UPDATE_UNIT_SET" event, so the wheels follow unit changes.
 * initView also applies configured theme colours, and the event-bus registration made there is
 * undone in onDestroy.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentStrideBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import bluetooth.event.MessageEvent;
import helpers.RangeHelper;
import io.realm.RealmList;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WalkStrideFragment extends BaseFragment<FragmentStrideBinding> {
    /**
     * Read once in the instance initializer; the same UserInfo reference is kept for the
     * fragment's life.
     */
    public final UserInfo userInfo;
    /**
     * Captured once at construction; when false, initView also paints the header and footer.
     */
    public final boolean isMetric;
    /**
     * Set to 55f in the instance initializer.
     */
    public float stride;
    public static final int defaultIndex = 0;
    /**
     * Defaults for the two picked parts; decimalPart uses the same ".N" form as the entries of
     * decRangeList.
     */
    public String wholePart = "60";
    public String decimalPart = ".0";
     {
         Lazy appConfigLazy = AppConfig.instance;
         isMetric = AppLogger.getAppConfig().isMetric();
         Lazy userDataManagerLazy = UserDataManager.instance;
         userInfo = AppLogger.getUserDataManager().getUserInfo();
         stride = 55f;
    }

    @Override
    public final int getLayoutId() {
         return LayoutIds.fragment_stride;
     }

     @Override
     public final void initInjector() {
     }

     @Override
     public final void lazyLoadData() {
     }

     @Override
     public final void initView() {
         // Registration must exist before events can reach onGetEvent; onDestroy removes it.
         registerEventBus(this);
         ((FragmentStrideBinding)this.getMBind()).tvTitle.setText(AppServices.getContext().getResources().getString(StringRes.welcome_stride_title));
         ((FragmentStrideBinding)this.getMBind()).progressLayout.ivProgress.setImageResource(DrawableIds2.progress_1_select);
         ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepStart.setTextColor(getBGGrayColor());
         ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepCurrent.setTextColor(getTextColor());
         ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepEnd.setTextColor(getBGGrayColor());
         // Wheels are built whether or not theme colours are configured; everything below is
         // skipped when the nav-back colour is empty.
         this.setupWheels();
         if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
             // In non-metric mode the root, header and footer all take the first background
             // colour, and the title and step labels turn white.
             if (!this.isMetric) {
                 RealmList rootColorLists = getBackGroundColorLists();
                 // Only an exactly empty string selects white; any other value goes through
                 // Color.parseColor.
                 String rootColor = rootColorLists != null ? (String) rootColorLists.get(0) : null;
                 ((FragmentStrideBinding)this.getMBind()).layoutRoot.setBackgroundColor(Intrinsics.areEqual(rootColor, "") && TextUtils.isEmpty(rootColor) ? ContextCompat.getColor(AppServices.getContext(), R.color.white) : Color.parseColor(rootColor));
                 RealmList headerColorLists = getBackGroundColorLists();
                 String headerColor = headerColorLists != null ? (String) headerColorLists.get(0) : null;
                 ((FragmentStrideBinding)this.getMBind()).layoutHeader.setBackgroundColor(Intrinsics.areEqual(headerColor, "") && TextUtils.isEmpty(headerColor) ? ContextCompat.getColor(AppServices.getContext(), R.color.white) : Color.parseColor(headerColor));
                 RealmList footerColorLists = getBackGroundColorLists();
                 String footerColor = footerColorLists != null ? (String) footerColorLists.get(0) : null;
                 ((FragmentStrideBinding)this.getMBind()).layoutFooter.setBackgroundColor(Intrinsics.areEqual(footerColor, "") && TextUtils.isEmpty(footerColor) ? ContextCompat.getColor(AppServices.getContext(), R.color.white) : Color.parseColor(footerColor));
                 ((FragmentStrideBinding)this.getMBind()).tvTitle.setTextColor(ContextCompat.getColor(AppServices.getContext(), ColorRes.white_bg_color));
                 ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepCurrent.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
                 ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepStart.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
                 ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepEnd.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
             }

             // Runs after the block above, so a non-empty global text colour overrides the label
             // colours set earlier.
             if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                 ((FragmentStrideBinding)this.getMBind()).tvTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                 ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepCurrent.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                 ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepStart.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                 ((FragmentStrideBinding)this.getMBind()).progressLayout.tvStepEnd.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                 RealmList backGroundColorLists = getBackGroundColorLists();
                 // Exactly two background colours give a left-to-right gradient; any other count
                 // uses the first colour alone. Either way this replaces the root colour painted
                 // in the non-metric block.
                 boolean condition = backGroundColorLists != null && backGroundColorLists.size() == 2;
                 if (condition) {
                     int[] colors = new int[2];
                     RealmList startColorLists = getBackGroundColorLists();
                     colors[0] = SportUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
                     RealmList endColorLists = getBackGroundColorLists();
                     colors[1] = SportUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
                     GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                     ((FragmentStrideBinding)this.getMBind()).layoutRoot.setBackground(gradientDrawable);
                 } else {
                     RealmList colorLists = getBackGroundColorLists();
                     ((FragmentStrideBinding)this.getMBind()).layoutRoot.setBackgroundColor(SportUtils.parseColorOrWhite(colorLists != null ? (String) colorLists.get(0) : null));
                 }
             }
         }
     }

     /**
      * Creates fresh lists and adapters and re-sets the button and wheel listeners, so it can be
      * called again whenever the unit setting changes.
      */
     public final void setupWheels() {
         ((FragmentStrideBinding)this.getMBind()).btnPrevious.setOnClickListener(new WalkStrideClickListener(this,0));
         ((FragmentStrideBinding)this.getMBind()).btnNext.setOnClickListener(new WalkStrideClickListener(this,1));
         ArrayList cmRangeList = new ArrayList();
         ArrayList ftRangeList = new ArrayList();
         ArrayList decRangeList = new ArrayList();
         ArrayList inRangeList = new ArrayList();
         // RangeHelper.addAndNext fills cmRangeList and returns the next i; the loop starts at 30
         // and stops once i reaches 151.
         for (int i = 30; i < 151; i = RangeHelper.addAndNext(i, cmRangeList, i, 1)) {
         }

         // Ten tenth labels, ".0" through ".9".
         int i=0;
         do {
             decRangeList.add("." + i);
             ++i;
         } while(i < 10);

         // Feet labels "1'" through "7'".
         for (i = 1; i < 8; i++) {
             ftRangeList.add(i + "'");
         }

         // Inch labels 0" through 11", twelve entries because the loop test is <= 11.
         i=0;
         do {
             inRangeList.add(i + "\"");
             ++i;
         } while(i <=11);

          // Index 0 is centimetres and index 1 is feet-and-inches, matching the unit wheel
          // positions chosen below.
          List unitLabels = CollectionsKt.mutableListOf(new String[]{AppServices.getContext().getResources().getString(StringRes.sport_unit_cm), AppServices.getContext().getResources().getString(StringRes.ftin)});
         ((FragmentStrideBinding)this.getMBind()).wheelInteger.setTextXOffset(10);
         ((FragmentStrideBinding)this.getMBind()).wheelInteger.setLineSpacingMultiplier(2.0F);
         ((FragmentStrideBinding)this.getMBind()).wheelInteger.setDividerType(MyWheelView.DividerType.FILL);
         ((FragmentStrideBinding)this.getMBind()).wheelInteger.setTextColorCenter(getIconColor());
         List wValues2;
         // A stored value of 0, or no stored value, selects centimetres and starts the integer
         // wheel at index 30. Any other value selects feet, starting at the first entry.
         if (SpUtils.getInt("CURR_UNIT_HEIGHT",0)==0){
             ((FragmentStrideBinding)this.getMBind()).wheelInteger.setCurrentItem(30);
             wValues2 = cmRangeList;
         }else{
             ((FragmentStrideBinding)this.getMBind()).wheelInteger.setCurrentItem(0);
             wValues2 = ftRangeList;
         }


         ((FragmentStrideBinding)this.getMBind()).wheelInteger.setAdapter(new ArrayWheelAdapter(CollectionsKt.toList(wValues2)));
         ((FragmentStrideBinding)this.getMBind()).wheelInteger.setOnItemSelectedListener(new WalkStrideWheelListener(this,cmRangeList,ftRangeList,0));
         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setTextXOffset(10);
         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setLineSpacingMultiplier(2.0F);
         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setDividerType(MyWheelView.DividerType.FILL);
         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setTextColorCenter(getIconColor());
         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setCurrentItem(0);
         // The fraction wheel shows tenths for centimetres and inches for feet; it always starts
         // at index 0.
         List wValues;
         if (SpUtils.getInt("CURR_UNIT_HEIGHT",0)==0){
             wValues= decRangeList;
         }else{
             wValues=  inRangeList;
         }

         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setAdapter(new ArrayWheelAdapter(CollectionsKt.toList(wValues)));
         ((FragmentStrideBinding)this.getMBind()).wheelDecimal.setOnItemSelectedListener(new WalkStrideWheelListener(this,decRangeList,inRangeList,1));
         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setTextXOffset(10);
         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setLineSpacingMultiplier(2.0F);
         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setCyclic(false);
         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setDividerType(MyWheelView.DividerType.FILL);
         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setTextColorCenter(getIconColor());
         // Positions the unit wheel on the label that matches the lists loaded above.
         if (SpUtils.getInt("CURR_UNIT_HEIGHT",0)==0){
             ((FragmentStrideBinding)this.getMBind()).wheelUnit.setCurrentItem(0);
         }else{
             ((FragmentStrideBinding)this.getMBind()).wheelUnit.setCurrentItem(1);
         }

         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setAdapter(new ArrayWheelAdapter(unitLabels));
         ((FragmentStrideBinding)this.getMBind()).wheelUnit.setOnItemSelectedListener(new RunStrideAllWheelListener(this,cmRangeList,decRangeList,ftRangeList,inRangeList,2));
     }

    /**
     * Delivered on the main thread because the handler rebuilds views; other message types are
     * ignored.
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
      * Rebuilding on each resume picks up a unit setting that was changed while the screen was
      * hidden.
      */
     @Override
     public final void viewResume() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.log("viewResume");
         this.setupWheels();
     }

     /**
      * Unregisters after the base teardown, pairing the registration in initView.
      */
     @Override
     public final void onDestroy() {
         super.onDestroy();
         unRegisterEventBus(this);
     }
}
