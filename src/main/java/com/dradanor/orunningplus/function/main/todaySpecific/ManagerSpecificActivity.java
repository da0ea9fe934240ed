/*
 * Builds the two lists of a home-card management screen. The first holds item codes switched on in
 * a saved bit mask. The second holds codes the bound device supports that are not switched on,
 * stored negated. initData decodes both masks with isFlagSet into codes 1 to 13, removes the
 * enabled codes from the device codes, and hands both lists to ManagerSpecificAdapter. The adapter
 * draws positive codes with a delete icon and negative ones with an add icon. initView only colors
 * the views from the current theme, and both lists and adapters stay in public fields after
 * initData.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import com.dradanor.orunningplus.OSportApplication;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ManagerSpecificActivity extends BaseActivity<ActivityManagerSpecificBinding> {
    /**
     * Fallback mask for the stored key read on a first entry; zero sets no bit, so no item is
     * enabled from it.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Shows enabledItems in view b.
     */
    public ManagerSpecificAdapter enabledAdapter;
    /**
     * Shows disabledItems in view c.
     */
    public ManagerSpecificAdapter disabledAdapter;
    /**
     * Positive codes from 1 to 13, one per set bit; not final because initData replaces it with a
     * deduplicated copy.
     */
    public ArrayList<Integer> enabledItems =  new ArrayList<Integer>();
    /**
     * Negated codes, e.g. -7, filled only from what is left in deviceItems after the enabled codes
     * are removed.
     */
    public final ArrayList<Integer> disabledItems = new ArrayList<Integer>();
    /**
     * Codes the bound device supports; stays empty when no device is bound, which leaves
     * disabledItems empty too.
     */
    public ArrayList<Integer> deviceItems = new ArrayList<Integer>();
    /**
     * Read once when the activity is constructed, default 0; zero makes initData take its masks
     * from the HOME_FUNCTION_DEFAUL keys and keep the SPECIFIC_MODEL_FIT maximum.
     */
    public final long deviceFunctionFlags = SpUtils.getLong("oplayer_device_function_long", 0L);


    /**
     * Shifts the wanted bit to position 0 and tests it; e.g. flags 5 (binary 101) gives true for
     * bits 0 and 2 and false for bit 1. Java masks int shift counts to five bits, so positions
     * should stay in 0 to 31.
     */
    public boolean isFlagSet(int bitPosition, int flags) {
        return ((flags >> bitPosition) & 1) == 1;
    }

    // 设置某个位为1或0
    public int setFlag(int bitPosition, int flags, boolean enable) {
        // ORs in or clears a single bit; e.g. setFlag(1, 5, true) gives 7 and setFlag(0, 5, false)
        // gives 4. The + 0 leaves the position unchanged.
        return enable ? (flags | (1 << (bitPosition + 0))) : (flags & ~(1 << (bitPosition + 0)));
    }



    @Override
    public int getLayoutId() {
        return LayoutIds.activity_manager_specific;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        // The two header listeners differ only by the index passed, 0 for view a and 1 for view e.
        getMBind().a.setOnClickListener(new ManagerSpecificClickListener(this, 0));
        getMBind().e.setOnClickListener(new ManagerSpecificClickListener(this, 1));

        // Theme coloring below runs only when the theme has a global text color; with no theme
        // object the whole block is skipped.
        DataColorBean themeColor = getThemeColor();
        String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
        if (globalTextColor != null) {
            boolean whiteNavEnabled = v0_2.r().b();
            // Nav colors are skipped only for the "white" theme when v0_2.r().b() also returns
            // true; any other theme, or white with that flag false, gets them.
            if (!(TextUtils.equals(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") &&
                    whiteNavEnabled)) {
                ActivityManagerSpecificBinding bind = getMBind();
                String navBackColor = getThemeColor() != null ? getThemeColor().getNavBackColor() : null;
                // Only an empty string falls back to R.color.white; any other value goes to
                // Color.parseColor.
                bind.d.setBackgroundColor(TextUtils.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                String navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                bind.f.setTextColor(TextUtils.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                String buttonTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                // Button e takes the nav text color, the same value as title f.
                bind.e.setTextColor(TextUtils.equals(buttonTextColor, "") && TextUtils.isEmpty(buttonTextColor) ? R.color.white : Color.parseColor(buttonTextColor));
            }
            ActivityManagerSpecificBinding bind = getMBind();
            // g and h are recolored for every theme that reached this block, including white.
            bind.g.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            bind.h.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));

            // Exactly two background colors give a left-to-right gradient on i, e.g. [start, end];
            // any other count uses the first entry alone as a solid color.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null), SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(1) : null)});
                getMBind().i.setBackground(shape);
            } else {
                getMBind().i.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null));
            }


        }

        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) != null) {
            // The icon tint on a applies to any theme except "white", whether or not the
            // text-color block above ran.
            if (!TextUtils.equals(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
                ActivityManagerSpecificBinding bind = getMBind();
                String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
                bind.a.setColorFilter(TextUtils.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }

        // For one specific package with the white theme, title f and icon a are forced to the
        // white color resource; this runs last, so it overrides the earlier steps.
        if (TextUtils.equals(getPackageName(), "com.dradanor.crivitwatch") && TextUtils.equals(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            getMBind().f.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
            getMBind().a.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
        }

    }




    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        int saveEnableState;
        // The first-entry flag picks the mask source: the stored key, default DEFAULT_FLAGS, when
        // true, or com.bumptech.glide.d.i() otherwise.
        boolean first = SpUtils.getBoolean("HOME_FIRST_ENTRY", false);

        if (first) {
             saveEnableState = SpUtils.getInt("google_dirve_syn_every_day", DEFAULT_FLAGS);
        } else {
            saveEnableState = com.bumptech.glide.d.i();
        }
        // With no stored device function flags, both sources are replaced by the home default
        // keys, each defaulting to 1, which enables only bit 0, that is code 1.
        if (deviceFunctionFlags == 0){
            saveEnableState = SpUtils.getInt("HOME_FUNCTION_DEFAUL", 1);
            if (!first){
                saveEnableState = SpUtils.getInt("HOME_FUNCTION_DEFAUL_EDIT",1);
            }
        }

        v0_2.g("输出saveEnableState=="+saveEnableState);
        // Bit n maps to item code n + 1; bit 5 is never read, and code 6 comes from sex instead.
        // E.g. mask 4099 (bits 0, 1 and 12) yields codes 1, 2 and 13.
        boolean isHrEnabled =  isFlagSet(0, saveEnableState);
        boolean isSleepEnabled = isFlagSet(1, saveEnableState);
        boolean isTemp =  isFlagSet(2, saveEnableState);
        boolean isSp02 = isFlagSet(3, saveEnableState);
        boolean isBp = isFlagSet(4, saveEnableState);
        boolean isStress = isFlagSet(6, saveEnableState);
        boolean isWeight =isFlagSet(7, saveEnableState);
        boolean isEcg =  isFlagSet(8, saveEnableState);
        boolean isBlood = isFlagSet(9, saveEnableState);
        boolean isBodyScale =isFlagSet(10, saveEnableState);
        boolean isSport = isFlagSet(11, saveEnableState);
        boolean isMap = isFlagSet(12, saveEnableState);
        boolean isFemale = false;

        // Code 6 is enabled only when the sex string is "0" and com.bumptech.glide.d.q() returns
        // true.
        String sex = com.bumptech.glide.d.d();
        if (TextUtils.equals(sex, "0") && com.bumptech.glide.d.q()){
            isFemale = true;
        }
        DeviceInfo info = v0_2.p().a();



        // Codes are appended in ascending order, which becomes the order of the enabled list.
        if (isHrEnabled) {
           enabledItems.add(1);
        }
        if (isSleepEnabled) {
            enabledItems.add(2);
        }
        if (isTemp) {
            enabledItems.add(3);
        }
        if (isSp02) {
            enabledItems.add(4);
        }
        if (isBp) {
            enabledItems.add(5);
        }
        if (isFemale) {
            enabledItems.add(6);
        }
        if (isStress) {
            enabledItems.add(7);
        }
        if (isWeight) {
            enabledItems.add(8);
        }
        if (isEcg) {
            enabledItems.add(9);
        }
        if (isBlood) {
            enabledItems.add(10);
        }
        if (isBodyScale) {
            enabledItems.add(11);
        }
        if (isSport) {
            enabledItems.add(12);
        }
        if (isMap){
            enabledItems.add(13);
        }

        // distinct keeps first occurrences in their order, and toMutableList builds a new list
        // that replaces the field.
        enabledItems = (ArrayList<Integer>) kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.distinct(enabledItems));
        // Device codes are collected only for a bound device; otherwise nothing is offered for
        // adding.
        if (info.isBind()){

            int specificModelFit = com.bumptech.glide.d.i();
            // With no stored function flags, the device mask never decreases. E.g. stored 7 and
            // d.i() 3 keeps 7, while d.i() 15 is used and saved over it. putInt takes the value
            // before the key.
            if (deviceFunctionFlags == 0){
                specificModelFit = com.bumptech.glide.d.i();
                if (specificModelFit < SpUtils.getInt("SPECIFIC_MODEL_FIT",0)) {
                    specificModelFit = SpUtils.getInt("SPECIFIC_MODEL_FIT",0);
                }else{
                    SpUtils.putInt(specificModelFit, "SPECIFIC_MODEL_FIT");
                }
            }

            FitCloudHelper.logWithLong(androidx.constraintlayout.core.parser.a_2.o("position ", specificModelFit, "++",
                    SpUtils.getInt("SPECIFIC_MODEL_FIT",0), "++"), deviceFunctionFlags);
            // Same bit-to-code mapping as the enabled mask, with code 6 again taken from sex.
            boolean deviceHrEnabled = isFlagSet(0, specificModelFit);
            boolean deviceSleepEnabled = isFlagSet(1, specificModelFit);
            boolean deviceTemp =isFlagSet(2, specificModelFit);
            boolean deviceSp02 = isFlagSet(3, specificModelFit);
            boolean deviceBp = isFlagSet(4, specificModelFit);
            boolean deviceStress = isFlagSet(6, specificModelFit);
            boolean deviceWeight = isFlagSet(7, specificModelFit);
            boolean deviceEcg = isFlagSet(8, specificModelFit);
            boolean deviceBlood =isFlagSet(9, specificModelFit);
            boolean deviceBodyScale = isFlagSet(10, specificModelFit);
            boolean deviceSport = isFlagSet(11, specificModelFit);
            boolean deviceMap = isFlagSet(12, specificModelFit);
            boolean deviceFemale = false;

            String devicesex = com.bumptech.glide.d.d();
            if (TextUtils.equals(devicesex, "0") && com.bumptech.glide.d.q()){
                deviceFemale = true;
            }


            if (deviceHrEnabled) {
                deviceItems.add(1);
            }

            if (deviceSleepEnabled) {
                deviceItems.add(2);
            }

            if (deviceTemp) {
                deviceItems.add(3);
            }

            if (deviceSp02) {
                deviceItems.add(4);
            }

            if (deviceBp) {
                deviceItems.add(5);
            }

            if (deviceFemale) {
                deviceItems.add(6);
            }

            if (deviceStress) {
                deviceItems.add(7);
            }

            if (deviceWeight) {
                deviceItems.add(8);
            }

            if (deviceEcg) {
                deviceItems.add(9);
            }

            if (deviceBlood) {
                deviceItems.add(10);
            }

            if (deviceBodyScale) {
                deviceItems.add(11);
            }

            if (deviceSport) {
                deviceItems.add(12);
            }

            if (deviceMap){
                deviceItems.add(13);
            }
            deviceItems = (ArrayList<Integer>) kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.distinct(deviceItems));

        }

        // remove(Integer.valueOf(item)) removes by value, not by position; passing the int would
        // remove an index. E.g. device [1, 2, 3, 7] minus enabled [1, 2] leaves [3, 7].
        Iterator<Integer> iterator1 = enabledItems.iterator();
        while (iterator1.hasNext()) {
            int item = iterator1.next();
            deviceItems.remove(Integer.valueOf(item));
        }
        Iterator<Integer> iterator2 = deviceItems.iterator();
        while (iterator2.hasNext()) {
            int item = iterator2.next();
            // Each remaining code is stored negated, e.g. 7 becomes -7, so the adapter draws an
            // add icon while Math.abs still picks the type.
            disabledItems.add(Integer.parseInt("-"+item));
        }
        enabledAdapter = new ManagerSpecificAdapter(LayoutIds.item_manager_specific, enabledItems);
        FitCloudHelper.logWithValue("输出results==", enabledItems);
        if (enabledAdapter != null) {
            enabledAdapter.openLoadAnimation(1);
        }
        // A span count of 1 makes both lists a single column.
        getMBind().b.setLayoutManager(new GridLayoutManager(this, 1));
        getMBind().b.setAdapter(enabledAdapter);
        if (enabledAdapter != null) {
            // Item listener index 0 belongs to the enabled list and index 1 to the disabled list.
            enabledAdapter.setOnItemClickListener(new ManagerSpecificItemClickListener(this, 0));
        }

        //添加
        disabledAdapter = new ManagerSpecificAdapter(LayoutIds.item_manager_specific, disabledItems);
        FitCloudHelper.logWithValue("输出results===", enabledItems);
        if (disabledAdapter != null) {
            disabledAdapter.openLoadAnimation(1);
        }

        getMBind().c.setLayoutManager(new GridLayoutManager(this, 1));
        getMBind().c.setAdapter(disabledAdapter);
        if (disabledAdapter != null) {
            disabledAdapter.setOnItemClickListener(new ManagerSpecificItemClickListener(this, 1));
        }
    }


}
