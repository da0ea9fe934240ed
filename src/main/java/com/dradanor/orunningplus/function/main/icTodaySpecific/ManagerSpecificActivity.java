/*
 * Shows which health items are enabled and which ones the bound device supports but are not
 * enabled. initData reads a feature bitmask and turns bits 0–4 into item codes 1–5 to fill the
 * enabled list. When a device is bound, it builds a device list the same way, removes codes that
 * are already enabled, and stores the rest negated as disabled items. Two ManagerSpecificAdapter
 * instances show the lists in single-column grids, and initView applies theme colours to the nav
 * bar, titles and background.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ManagerSpecificActivity extends BaseActivity<ActivityManagerSpecificBinding> {

    /**
     * Always 0, assigned in the static initializer at the end of the class.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Read once at construction from the oplayer_device_function_long preference, which defaults
     * to 0 when absent. A value of 0 makes initData use the HOME_FUNCTION_DEFAUL keys instead.
     */
    public final long deviceFunctionFlags;

    /**
     * Item codes 1–5 that are currently enabled. initData replaces this list with a de-duplicated
     * copy before the adapter is built over it.
     */
    public ArrayList enabledItems;

    /**
     * Device-supported codes that are not enabled, stored negated (3 becomes -3) so the adapter
     * shows an add icon for them instead of a delete icon.
     */
    public final ArrayList disabledItems;
    /**
     * Codes the bound device supports. It stays empty when no device is bound, which also leaves
     * disabledItems empty.
     */
    public ArrayList deviceItems;

    /**
     * Adapter over enabledItems; its clicks go to ManagerItemClickListener with index 0, while
     * disabledAdapter uses index 1.
     */
    public ManagerSpecificAdapter enabledAdapter;
    public ManagerSpecificAdapter disabledAdapter;

    @Override
    public final int getLayoutId() {
        return com.dradanor.orunningplus.LayoutIds.activity_manager_specific;
    }

    @Override
    public final void initInfo() {
    }

    /**
     * Fields are filled here, before initData runs, so deviceFunctionFlags holds the preference
     * value from when the activity was created.
     */
    public ManagerSpecificActivity() {
        enabledItems = new ArrayList();
        disabledItems = new ArrayList();
        deviceItems = new ArrayList();
        deviceFunctionFlags = SpUtils.getLong("oplayer_device_function_long", 0L);
        SportUtils sportUtils = m0_2.b;
        sportUtils.getAppPackageName(AppServices.getAppContext());
    }

    @Override
    public final void initData() {
        // Defaults to false when the HOME_FIRST_ENTRY key has never been written.
        boolean firstEntry = SpUtils.getBoolean("HOME_FIRST_ENTRY", false);

        int featureConfig;
        // Without the first-entry flag the mask comes from d.i(); with it, the mask comes from the
        // google_dirve_syn_every_day integer preference.
        if (!firstEntry) {
            featureConfig = com.bumptech.glide.d.i();
        } else {
            featureConfig = SpUtils.getInt("google_dirve_syn_every_day", 0);
        }

        // 设备功能标志为0时读取默认配置
        if (deviceFunctionFlags == 0L) {
            // When the flags are 0, both earlier choices are discarded: HOME_FUNCTION_DEFAUL is
            // used on first entry and HOME_FUNCTION_DEFAUL_EDIT otherwise, and both default to 1.
            // A mask of 1 sets only bit 0, so only code 1 is enabled.
            featureConfig = SpUtils.getInt("HOME_FUNCTION_DEFAUL", 1);

            if (!firstEntry) {
                featureConfig = SpUtils.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1);
            }
        }

        // 检查特定位状态
        boolean featureHr1 = isBitSet(0, featureConfig);          // 心率
        boolean featureSleep = isBitSet(1, featureConfig);       // 睡眠
        boolean featureStatus1 = isBitSet(2, featureConfig);     // 体温
        boolean featureStatus2 = isBitSet(3, featureConfig);     // 血氧
        boolean featureStatus3 = isBitSet(4, featureConfig);     // 血压

        // 获取设备信息
        DeviceInfo bleInstance = v0_2.p().a();

        // Bit n maps to item code n+1. For example, mask 11 (binary 01011) sets bits 0, 1 and 3,
        // which gives codes 1, 2 and 4.
        if (featureHr1) enabledItems.add(1);      // 心率
        if (featureSleep) enabledItems.add(2);    // 睡眠

        // Codes 3 and 5 are skipped whenever d.p() returns true, even if their bits are set.
        if (featureStatus1 && !com.bumptech.glide.d.p()) {
            enabledItems.add(3);          // 体温
        }

        if (featureStatus2) enabledItems.add(4);  // 血氧

        if (featureStatus3 && !com.bumptech.glide.d.p()) {
            enabledItems.add(5);          // 血压
        }

        // Replaces the list with a de-duplicated mutable copy that keeps the original order.
        enabledItems = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.distinct(enabledItems));

        // Device items are gathered only when the DeviceInfo reports a binding.
        if (bleInstance.isBind()) {
            // The device mask comes from d.i() whatever the flags are, and it follows the same
            // bit-to-code rule and the same d.p() exclusions as the enabled mask.
            int bleInstanceFunctionConfig = com.bumptech.glide.d.i();

            if (deviceFunctionFlags == 0L) {
                bleInstanceFunctionConfig = com.bumptech.glide.d.i();
            }

            // 检查特定位状态
            boolean bleFeature_Hr1 = isBitSet(0, bleInstanceFunctionConfig);          // 心率
            boolean bleFeature_Sleep = isBitSet(1, bleInstanceFunctionConfig);       // 睡眠
            boolean bleFeature_Status1 = isBitSet(2, bleInstanceFunctionConfig);     // 体温
            boolean bleFeature_Status2 = isBitSet(3, bleInstanceFunctionConfig);     // 血氧
            boolean bleFeature_Status3 = isBitSet(4, bleInstanceFunctionConfig);     // 血压

            if (bleFeature_Hr1) deviceItems.add(1);      // 心率
            if (bleFeature_Sleep) deviceItems.add(2);    // 睡眠
            if (bleFeature_Status1 && !com.bumptech.glide.d.p()) deviceItems.add(3);          // 体温
            if (bleFeature_Status2) deviceItems.add(4);  // 血氧
            if (bleFeature_Status3 && !com.bumptech.glide.d.p()) deviceItems.add(5);          // 血压
            deviceItems = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.distinct(deviceItems));
        }

        // remove(Integer) removes by value, not by position. For example, enabled [1, 2] and
        // device [1, 2, 4] leave device [4].
        for (Object item : enabledItems) {
            int num = ((Number) item).intValue();
            // 根据value移除对应项
            deviceItems.remove(Integer.valueOf(num));
        }

        for (Object item : deviceItems) {
            int num = ((Number) item).intValue();
            // 将数字转换为字符串并添加负号
            disabledItems.add(Integer.parseInt("-" + String.valueOf(num)));
        }

        // Both adapters share the item layout. openLoadAnimation(1) selects the adapter's load
        // animation type, and a GridLayoutManager with span 1 shows one item per row.
        enabledAdapter = new ManagerSpecificAdapter(com.dradanor.orunningplus.LayoutIds.item_manager_specific, enabledItems);
        enabledAdapter.openLoadAnimation(1);
        getMBind().rvEnabled.setLayoutManager(new GridLayoutManager(this, 1));
        getMBind().rvEnabled.setAdapter(enabledAdapter);
        if (enabledAdapter != null) {
            enabledAdapter.setOnItemClickListener(new ManagerItemClickListener(this, 0));
        }

        disabledAdapter = new ManagerSpecificAdapter(com.dradanor.orunningplus.LayoutIds.item_manager_specific, disabledItems);
        disabledAdapter.openLoadAnimation(1);
        getMBind().rvDisabled.setLayoutManager(new GridLayoutManager(this, 1));
        getMBind().rvDisabled.setAdapter(disabledAdapter);
        if (disabledAdapter != null) {
            disabledAdapter.setOnItemClickListener(new ManagerItemClickListener(this, 1));
        }
    }

    /**
     * Shifts right by index and keeps the lowest bit. For example, isBitSet(3, 11) gives 11 >> 3 =
     * 1, so it is true. Java uses only the low five bits of the shift distance, so index 32 acts
     * like 0.
     */
    public final boolean isBitSet(int index, int num) {
        // 检查第index位是否为1
        return (num >> index & 1) == 1;
    }

    // 修改某一位的值
    public final int withBit(int index, int num, boolean value) {
        // Returns a new mask with one bit set or cleared and leaves the input unchanged. For
        // example, withBit(2, 11, true) = 15 and withBit(0, 11, false) = 10.
        if (value) {
            return num | 1 << index;
        } else {
            return num & ~(1 << index);
        }
    }

    @Override
    public final void initView() {
        // The back button and the right-hand text share SportModeClickListener, told apart by
        // index 0 and 1.
        getMBind().ivBack.setOnClickListener(new SportModeClickListener(this, 0));
        getMBind().tvRight.setOnClickListener(new SportModeClickListener(this, 1));

        // Theme styling runs only when a theme with a global text colour is present. The nav bar
        // part is also skipped when the theme is named white and v0_2.r().b() returns true.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            boolean b1 = v0_2.r().b();

            if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") || !b1) {
                View view = getMBind().navBar;
                String navBackColor;

                if (getThemeColor() != null) {
                    navBackColor = getThemeColor().getNavBackColor();
                } else {
                    navBackColor = null;
                }
                if (!Intrinsics.areEqual(navBackColor, "")
                        || !TextUtils.isEmpty(navBackColor)) {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB or known colour names, and
                    // throws IllegalArgumentException for anything else.
                    view.setBackgroundColor(Color.parseColor(navBackColor));
                } else {
                    view.setBackgroundColor(R.color.white);
                }
                // The title and the right-hand text both use the nav text colour.
                TextView textView = getMBind().tvTitle;
                String navTextColor;

                if (getThemeColor() != null) {
                    navTextColor = getThemeColor().getNavTextColor();
                } else {
                    navTextColor = null;
                }
                if (!Intrinsics.areEqual(navTextColor, "")
                        || !TextUtils.isEmpty(navTextColor)) {
                    textView.setTextColor(Color.parseColor(navTextColor));
                } else {
                    textView.setTextColor(R.color.white);
                }
                TextView textView2 = getMBind().tvRight;
                String navTextColor1;
                if (getThemeColor() != null) {
                    navTextColor1 = getThemeColor().getNavTextColor();
                } else {
                    navTextColor1 = null;
                }
                if (!Intrinsics.areEqual(navTextColor1, "")
                        || !TextUtils.isEmpty(navTextColor1)) {
                    textView2.setTextColor(Color.parseColor(navTextColor1));
                } else {
                    textView2.setTextColor(R.color.white);
                }
            }
            // The section titles take the global text colour through SportUtils.toColor, whatever
            // the theme name is.
            TextView textView4 = getMBind().tvEnabledTitle;
            textView4.setTextColor(SportUtils.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            TextView textView5 = getMBind().tvDisabledTitle;
            textView5.setTextColor(SportUtils.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first entry as a flat colour.
            boolean b = getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2;
            if (b) {
                io.realm.RealmList list = getBackGroundColorLists();

                int[] colors = new int[]{
                        SportUtils.toColor(list != null ? (String) list.get(0) : null),
                        SportUtils.toColor(list != null ? (String) list.get(1) : null)
                };

                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, colors);

                getMBind().viewBackground.setBackground(gradientDrawable);
            } else {
                View view = getMBind().viewBackground;
                String value = getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null;
                view.setBackgroundColor(SportUtils.toColor(value));

            }
        }
        // The back icon is tinted with the nav image colour only for themes not named white.
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null
                && !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ImageView imageView = getMBind().ivBack;
            String value = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
            boolean b = Intrinsics.areEqual(value, "") && TextUtils.isEmpty(value);
            imageView.setColorFilter(b ? R.color.white : Color.parseColor(value));
        }
    }

    @Override
    public void onClick(View v) {

    }

    static {
        int DEFAULT_VALUE2 = 0;
        DEFAULT_VALUE = DEFAULT_VALUE2;
    }


}
