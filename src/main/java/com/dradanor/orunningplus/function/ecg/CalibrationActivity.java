/*
 * Shows the user's stored blood pressure on the ECG calibration screen and colors the screen from
 * the current theme. The constructor reads the user profile once. initView then wires the two
 * buttons to CalibrationClickListener, sets the toolbar title, prints the stored pressure and
 * recolors the toolbar, labels, background and nav icon. targetSystolic and targetDiastolic are
 * written from outside, by GradeCheckedListener when a grade is checked. initData, initInfo and
 * onClick have empty bodies, so button clicks are handled only through the listeners.
 */
package com.dradanor.orunningplus.function.ecg;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.ActivityCalibrationBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import java.util.List;

import kotlin.Lazy;
import io.realm.RealmList;
import kotlin.text.StringsKt;
import res.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class CalibrationActivity extends BaseActivity<ActivityCalibrationBinding> {
    public static final int CALIBRATION_TAG = 0;
    /**
     * Target systolic value set by GradeCheckedListener, paired with targetDiastolic below; both
     * stay at the int default 0 until a grade is checked.
     */
    public int targetSystolic;
    public int targetDiastolic;
    /**
     * Profile read once at construction from v0_2.p(); showBloodPressure takes its stored pressure
     * from here.
     */
    public final UserInfo userInfo;

    public CalibrationActivity() {
        Lazy userDataManager = UserDataManager.instance;
        userInfo = v0_2.p().getUserInfo();
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void initView() {
        // Both buttons share one listener class, and the second argument picks the action: 0 for
        // the primary button and 1 for the secondary.
        getMBind().btnPrimary.setOnClickListener(new CalibrationClickListener(this, 0));
        getMBind().btnSecondary.setOnClickListener(new CalibrationClickListener(this, 1));
        ToolbarCommonBinding toolbarCommonBinding = getMBind().includeToolbar;
        String string = getString(StringRes.ecg_calibration);
        initToolbar(toolbarCommonBinding, string, true);
        // Fills the pressure labels before the theme block below sets their text color.
        showBloodPressure();
        DataColorBean themeColor = getThemeColor();
        String navBackColor = null;
        // All theming in this block runs only when the theme defines a global text color; the nav
        // icon tint further down is checked on its own.
        if ((themeColor == null ? null : themeColor.getGlobalTextColor()) != null) {
            Lazy appConfig = AppConfig.instance;
            boolean showMTK = v0_2.r().isShowMTK();
            DataColorBean themeColor2 = getThemeColor();
            // The toolbar title and background are recolored unless the theme is named "white" and
            // showMTK is true; if either condition fails, they are recolored.
            if (!Intrinsics.areEqual((themeColor2 == null ? null : themeColor2.getThemeName()), "white") || !showMTK) {
                TextView textView = getMBind().includeToolbar.tvNavTitle;
                DataColorBean themeColor3 = getThemeColor();
                String navTextColor = themeColor3 == null ? null : themeColor3.getNavTextColor();
                textView.setTextColor((Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor)) ? R.color.white : Color.parseColor(navTextColor));
                View view = getMBind().includeToolbar.viewNavBackground;
                DataColorBean themeColor4 = getThemeColor();
                String navBackColor2 = themeColor4 == null ? null : themeColor4.getNavBackColor();
                view.setBackgroundColor((Intrinsics.areEqual(navBackColor2, "") && TextUtils.isEmpty(navBackColor2)) ? R.color.white : Color.parseColor(navBackColor2));
            }
            // Each of the six labels below is given the theme's gray text color, parsed through
            // SportUtils.parseColorOrWhite, and the theme is fetched again for each label.
            DataColorBean grayColorBean = getThemeColor();
            getMBind().tvDiastolic.setTextColor(SportUtils.parseColorOrWhite(grayColorBean == null ? null : grayColorBean.getGrayTextColor()));

            grayColorBean = getThemeColor();
            getMBind().tvSystolic.setTextColor(SportUtils.parseColorOrWhite(grayColorBean == null ? null : grayColorBean.getGrayTextColor()));
            grayColorBean = getThemeColor();
            getMBind().tvLabel.setTextColor(SportUtils.parseColorOrWhite(grayColorBean == null ? null : grayColorBean.getGrayTextColor()));
            grayColorBean = getThemeColor();
            getMBind().tvTip.setTextColor(SportUtils.parseColorOrWhite(grayColorBean == null ? null : grayColorBean.getGrayTextColor()));
            grayColorBean = getThemeColor();
            getMBind().tvHint.setTextColor(SportUtils.parseColorOrWhite(grayColorBean == null ? null : grayColorBean.getGrayTextColor()));
            grayColorBean = getThemeColor();
            getMBind().tvNote.setTextColor(SportUtils.parseColorOrWhite(grayColorBean == null ? null : grayColorBean.getGrayTextColor()));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colors give a left-to-right gradient from the first entry to
            // the second; any other case uses only the first entry as a flat color.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colorArgb = new int[2];
                RealmList firstColorLists = getBackGroundColorLists();
                colorArgb[0] = SportUtils.parseColorOrWhite(firstColorLists == null ? null : (String) firstColorLists.get(0));
                RealmList secondColorLists = getBackGroundColorLists();
                colorArgb[1] = SportUtils.parseColorOrWhite(secondColorLists == null ? null : (String) secondColorLists.get(1));
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArgb);
                getMBind().viewBackground.setBackground(gradientDrawable);
            } else {
                View backgroundView = getMBind().viewBackground;
                RealmList singleColorLists = getBackGroundColorLists();
                backgroundView.setBackgroundColor(SportUtils.parseColorOrWhite(singleColorLists == null ? null : (String) singleColorLists.get(0)));
            }
        }
        DataColorBean themeColor5 = getThemeColor();
        // The nav icon tint does not depend on the global text color check above; it needs a nav
        // image color and a theme not named "white".
        if ((themeColor5 == null ? null : themeColor5.getNavImageColor()) != null) {
            DataColorBean themeColor6 = getThemeColor();
            if (!Intrinsics.areEqual((themeColor6 == null ? null : themeColor6.getThemeName()), "white")) {
                ImageView imageView = getMBind().includeToolbar.ivNavIcon;
                DataColorBean themeColor7 = getThemeColor();
                if (themeColor7 != null) {
                    // navBackColor, still null at this point, is reused to hold the nav image
                    // color for the tint below.
                    navBackColor = themeColor7.getNavImageColor();
                }
                imageView.setColorFilter((Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)) ? R.color.white : Color.parseColor(navBackColor));
            }
        }
    }

    /**
     * Expects the stored value as systolic and diastolic joined by "/": "120/80" splits to ["120",
     * "80"], so the systolic label shows 120 and the diastolic label shows 80. When no pressure is
     * stored, split stays null and both labels keep their current text.
     */
    public final void showBloodPressure() {
        List<String> split = null;
        String bloodPressure = userInfo.getBloodPressure();
        if (bloodPressure != null) {
            // Case-sensitive split with limit 0, meaning the number of parts is not capped.
            split = StringsKt.split(bloodPressure, new String[]{"/"}, false, 0);
        }
        if (split != null) {
            getMBind().tvDiastolic.setText(getString(StringRes.jiaozhun_par1) + ": " + split.get(1));
            getMBind().tvSystolic.setText(getString(StringRes.jiaozhun_par2) + ": " + split.get(0));
        }
    }

    @Override
    public final void initInfo() {

    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_calibration;
    }
}
