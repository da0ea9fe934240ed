/*
 * Shows the recorded weight entries in a scrolling list and styles the screen from the theme
 * provided by the base activity. The constructor reads the saved weight unit once. initView
 * registers for EventBus events and colours the toolbar, title, action text, back icon, unit label
 * and background. It then wires the two toolbar clicks and builds the list. The adapter is created
 * over weightList, and its data is then replaced by the list returned from RealmExtensionsKt.p.
 * getWeightAdapter throws until initAlarmRecyclerView has run, and onDestroy undoes the EventBus
 * registration made in initView.
 */
package com.dradanor.orunningplus.function.weight;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import bluetooth.event.MessageEvent;
import app.businesscard.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

import strings.StringRes;

public final class WeightShowAllActivity extends BaseActivity<ActivityWeightShowAllBinding> {
    public static final int defaultType = 0;
    /**
     * Assigned only in initAlarmRecyclerView; other code reads it through getWeightAdapter, which
     * throws while it is still null.
     */
    public WeightAllAdapter weightAdapter;
    public final int weightUnit;
    public final ArrayList<WeightBean> weightList = new ArrayList<>();
    public boolean showAllEnabled;

    public WeightShowAllActivity() {
        Object configHolder = AppConfig.instanceHolder;
        v0_2.r().b();
        // The unit is cached when the activity is constructed, so the label set in
        // initAlarmRecyclerView keeps the preference value from that moment even if the preference
        // changes while this screen exists.
        weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_weight_show_all;
    }

    @Override
    public final void initView() {
        String navTextColor;

        // Registration here is paired with unregisterEventBus in onDestroy; without it onGetEvent
        // would never be delivered.
        registerEventBus(this);
        // The whole colour block runs only when the theme defines a global text colour; otherwise
        // these views keep their layout colours.
        if (getThemeColor()!=null&&getThemeColor().getGlobalTextColor() != null) {
            boolean isWhiteTheme;

            Object configHolder = AppConfig.instanceHolder;
            isWhiteTheme = v0_2.r().b();
            // The toolbar background and title are recoloured unless both conditions hold: the
            // theme is named "white" and isWhiteTheme is true.
            if (!"white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null) || !isWhiteTheme) {
                String navBackColor = getThemeColor() != null ? getThemeColor().getNavBackColor() : null;
                getMBind().toolbarLayout.setBackgroundColor("".equals(navBackColor) && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                getMBind().tvTitle.setTextColor("".equals(navTextColor) && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            // For the "white" theme under this one package name, the toolbar becomes black with
            // white title, action text and back icon; in every other case only the action text
            // takes the nav text colour.
            if ("white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null) && getPackageName().equals("com.example.partnerwatch")) {
                getMBind().tvAction.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().toolbarLayout.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
            } else {
                navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                getMBind().tvAction.setTextColor("".equals(navTextColor) && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            getMBind().tvUnit.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            // Exactly two background entries give a left-to-right gradient, e.g. ["#112233",
            // "#445566"]; a list of one or three entries instead paints the first entry as a solid
            // colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable mGroupDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null), ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(1) : null)});
                getMBind().rootLayout.setBackground(mGroupDrawable);
            } else
                getMBind().rootLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null));
        }
        // The back icon tint is checked separately from the global text colour, so it applies
        // whenever a nav image colour exists and the theme is not "white".
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null) {
            if (!"white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null)) {
                String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
                getMBind().ivBack.setColorFilter("".equals(navImageColor) && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }

        }
        // The integer passed to WeightShowAllClickListener tells it which target was clicked: 0
        // for the action text, 1 for the back icon.
        getMBind().tvAction.setOnClickListener(new WeightShowAllClickListener(this, 0));
        getMBind().ivBack.setOnClickListener(new WeightShowAllClickListener(this, 1));
        initAlarmRecyclerView();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initInfo() {
    }

    /**
     * Creates the adapter with the item layout, attaches a vertical LinearLayoutManager and the
     * item listener, shows the stored entries, and sets the unit label.
     */
    private  void initAlarmRecyclerView(){
        weightAdapter = new WeightAllAdapter(LayoutIds.item_weight_all, weightList);
        getWeightAdapter().openLoadAnimation(1); //数据刷新默认有动画效果
        getMBind().rvWeight.setLayoutManager(new LinearLayoutManager(this));
        // The item listener is set before the adapter is attached, so the first rows already have
        // it.
        getWeightAdapter().itemListener = new WeightItemListener(this);
        // Throws if the adapter has not been set up yet
        getWeightAdapter();

        getMBind().rvWeight.setAdapter(getWeightAdapter());


        getWeightAdapter().setOnItemClickListener((adapter, view, position) -> {

        });

        ArrayList<WeightBean> weightBeans = RealmExtensionsKt.p(new WeightBean(), "date", 2,
                RealmQueryAction.WEIGHT_QUERY
        );
        getWeightAdapter().setNewData(weightBeans);
        // Unit 0 shows the kg string and 1 shows the lb string; any other value, e.g. 2, shows the
        // literal "st".
        if (weightUnit == 0){
            AppUtils.setThemeText(OSportApplication.companion, StringRes.kg, "getContext().resources.getString(id)", getMBind().tvUnit);
        }else{
            if (weightUnit == 1) {
                AppUtils.setThemeText(OSportApplication.companion, StringRes.lb, "getContext().resources.getString(id)", getMBind().tvUnit);
            }else{
                getMBind().tvUnit.setText("st");
            }
        }

    }

    /**
     * If the field is null, Intrinsics throws UninitializedPropertyAccessException naming
     * "weightAdapter", so the trailing return null is never reached.
     */
    public final WeightAllAdapter getWeightAdapter() {
        WeightAllAdapter weightAllAdapter = this.weightAdapter;
        if (weightAllAdapter != null) {
            return weightAllAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weightAdapter");
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding the destroyed activity as a subscriber.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(final MessageEvent event) {
        if ("UPDATE_TYPE_ALARM".equals(event.messageType)) {

        }
    }

}
