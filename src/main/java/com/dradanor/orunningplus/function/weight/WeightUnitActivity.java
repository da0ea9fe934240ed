/*
 * Lets the user choose the weight unit from three rows (kg, lb, st), styled from the theme
 * provided by the base activity. currentUnit starts from the "CURR_UNIT_WEIGHT" preference.
 * initView colours the toolbar, the three unit labels and the background, and then calls
 * updateUnitViews to mark the selected row. It then routes clicks on the three rows, the action
 * text and the back icon to WeightUnitClickListener with codes 0 to 4. recordUnitChange builds a
 * LogBean whose old value comes from currentUnit, so it gives a correct "from" value only while
 * currentUnit still holds the previous unit.
 */
package com.dradanor.orunningplus.function.weight;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.goodix.ble.libble.v2.impl.procedure.b;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

public final class WeightUnitActivity extends BaseActivity<ActivityWeightUnitBinding> {
    public static final int INITIAL_UNIT = 0;
    /**
     * Read once, when the activity instance is created. Here 0 means kg, 1 means lb, and any other
     * value means st in both updateUnitViews and recordUnitChange.
     */
    public int currentUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0);

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_weight_unit;
    }

    @Override
    public final void initView() {
        String navTextColor;

        // Theme styling runs only when a global text colour exists, and follows the same rules as
        // the list screen.
        if (getThemeColor()!=null&&getThemeColor().getGlobalTextColor() != null) {
            boolean isWhiteTheme;

            Object configHolder = AppConfig.instanceHolder;
            isWhiteTheme = v0_2.r().b();
            if (!"white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null) || !isWhiteTheme) {
                String navBackColor = getThemeColor() != null ? getThemeColor().getNavBackColor() : null;
                getMBind().toolbarLayout.setBackgroundColor("".equals(navBackColor) && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                getMBind().tvTitle.setTextColor("".equals(navTextColor) && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            // Unlike the list screen, this branch recolours only the action text and back icon,
            // and leaves the toolbar background as set above.
            if ("white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null) && getPackageName().equals("com.example.partnerwatch")) {
                getMBind().tvAction.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            } else {
                navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                getMBind().tvAction.setTextColor("".equals(navTextColor) && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            // All three unit labels share the global text colour, so no single row stands out by
            // colour; the check mark shows the selection.
            getMBind().tvKg.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            getMBind().tvLb.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            getMBind().tvSt.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable mGroupDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null), ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(1) : null)});
                getMBind().rootLayout.setBackground(mGroupDrawable);
            } else
                getMBind().rootLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null));
        }
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null) {
            if (!"white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null)) {
                String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
                getMBind().ivBack.setColorFilter("".equals(navImageColor) && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        // The selection is drawn before the listeners are attached, so the saved unit is visible
        // as soon as the view appears.
        updateUnitViews();
        // Codes 0, 1 and 2 match the unit values kg, lb and st. Code 3 is the action text and code
        // 4 is the back icon.
        getMBind().layoutKg.setOnClickListener(new WeightUnitClickListener(this, 0));
        getMBind().layoutLb.setOnClickListener(new WeightUnitClickListener(this, 1));
        getMBind().layoutSt.setOnClickListener(new WeightUnitClickListener(this, 2));
        getMBind().tvAction.setOnClickListener(new WeightUnitClickListener(this, 3));
        getMBind().ivBack.setOnClickListener(new WeightUnitClickListener(this, 4));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initInfo() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The selected row shows its check mark and hides its own divider line, while the other two
     * rows hide their checks and show their lines. For example, currentUnit 1 shows lbCheck,
     * kgLine and stLine. Any value other than 0 or 1, e.g. 5, is drawn as st.
     */
    public final void updateUnitViews() {
        int i = this.currentUnit;
        if (i == 0) {
            getMBind().kgCheck.setVisibility(View.VISIBLE);
            getMBind().lbCheck.setVisibility(View.GONE);
            getMBind().stCheck.setVisibility(View.GONE);
            getMBind().kgLine.setVisibility(View.GONE);
            getMBind().lbLine.setVisibility(View.VISIBLE);
            getMBind().stLine.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            getMBind().kgCheck.setVisibility(View.GONE);
            getMBind().lbCheck.setVisibility(View.VISIBLE);
            getMBind().stCheck.setVisibility(View.GONE);
            getMBind().kgLine.setVisibility(View.VISIBLE);
            getMBind().lbLine.setVisibility(View.GONE);
            getMBind().stLine.setVisibility(View.VISIBLE);
        } else {
            getMBind().kgCheck.setVisibility(View.GONE);
            getMBind().lbCheck.setVisibility(View.GONE);
            getMBind().stCheck.setVisibility(View.VISIBLE);
            getMBind().kgLine.setVisibility(View.VISIBLE);
            getMBind().lbLine.setVisibility(View.VISIBLE);
            getMBind().stLine.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a "weightUnit" event log entry and passes it to RealmExtensionsKt.q. The parameter i
     * is the newly chosen unit, and the old value is taken from currentUnit.
     */
    public final void recordUnitChange(int i) {
        LogBean logBean = new LogBean();
        UserInfo userInfo = (UserInfo) b.g();
        logBean.setDate(b.e(logBean, userInfo != null ? userInfo.getName() : null) / 1000);
        logBean.setEventType("weightUnit");
        // Any i other than 0 or 1 is logged as "st".
        logBean.setNewValue(i == 0 ? "kg" : i == 1 ? "lb" : "st");
        int oldUnit = this.currentUnit;
        // For example, with currentUnit 0 and i 1, the entry records old "kg" and new "lb"; if
        // currentUnit were updated first, both values would read "lb".
        logBean.setOldValue(oldUnit == 0 ? "kg" : oldUnit == 1 ? "lb" : "st");
        RealmExtensionsKt.q(logBean);
    }
}
