/*
 * Shows a permission explanation screen: initView colors its text views and background from the
 * stored theme, shows or hides an Android 12 section by platform level, loads the launcher icon
 * through Glide, and wires the confirm button. Theme values come from getThemeColor and
 * getBackGroundColorLists, which are read again before each use rather than cached. Text coloring
 * runs as a chain in which each StravaHelper call receives one view and returns the binding from
 * which the next view is taken, so the code fixes the order in which views are colored. The other
 * lifecycle overrides do no work.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityPermissionBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.Objects;

import io.realm.RealmList;

public final class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    public static final int STABILITY = 0;
    /**
     * Index into the background color list for the solid fill used when the list does not hold
     * exactly two entries; 0 picks the first entry.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_permission;
    }

    /**
     * No work here; every setup step of this screen is in initView.
     */
    @Override
    public final void initInfo() {

    }

    /**
     * No work here; the screen loads no data of its own.
     */
    @Override
    public final void initData() {

    }

    /**
     * Does nothing; the confirm button's clicks go to the ClickHandler set at the end of initView,
     * not to this method.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Runs in three steps: theme coloring of the texts, then the Android 12 section and
     * background, both inside the same theme branch, then the icon load and button listener, which
     * run whatever the theme holds.
     */
    @Override
    public final void initView() {
        DataColorBean themeColor = getThemeColor();
        // Proceeds when the global text color is null or non-empty; only an empty string skips the
        // block. Example: with no theme stored, Objects.equals(null, "") is false, so the block
        // runs. Because the Android 12 visibility and the background are set inside this branch,
        // an empty text color leaves them as the layout defines them.
        if (!Objects.equals(themeColor != null ? themeColor.getGlobalTextColor() : null, "")) {
            // 依次给文字设置主题颜色，每次调用返回页面绑定以取下一个控件
            ThemeTextView tvTitle = getMBind().tvTitle;
            // Each step reads getThemeColor again and passes null when no theme is stored. The
            // helper's return value is cast to ActivityPermissionBinding and only its next field
            // is read, so reordering these steps changes which view each call receives.
            DataColorBean themeColor1 = getThemeColor();
            ThemeTextView tvHeader = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor1 != null ? themeColor1.getGlobalTextColor() : null, tvTitle, this)).tvHeader;
            DataColorBean themeColor2 = getThemeColor();
            ThemeTextView tvIntroDetail = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor2 != null ? themeColor2.getGlobalTextColor() : null, tvHeader, this)).tvIntroDetail;
            DataColorBean themeColor3 = getThemeColor();
            ThemeTextView tvIntro = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor3 != null ? themeColor3.getGlobalTextColor() : null, tvIntroDetail, this)).tvIntro;
            DataColorBean themeColor4 = getThemeColor();
            ThemeTextView tvCaption = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor4 != null ? themeColor4.getGlobalTextColor() : null, tvIntro, this)).tvCaption;
            DataColorBean themeColor5 = getThemeColor();
            ThemeTextView tvNote = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor5 != null ? themeColor5.getGlobalTextColor() : null, tvCaption, this)).tvNote;
            DataColorBean themeColor6 = getThemeColor();
            ThemeTextView tvTipDetail = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor6 != null ? themeColor6.getGlobalTextColor() : null, tvNote, this)).tvTipDetail;
            DataColorBean themeColor7 = getThemeColor();
            ThemeTextView tvTip = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor7 != null ? themeColor7.getGlobalTextColor() : null, tvTipDetail, this)).tvTip;
            DataColorBean themeColor8 = getThemeColor();
            ThemeTextView tvSummaryDetail = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor8 != null ? themeColor8.getGlobalTextColor() : null, tvTip, this)).tvSummaryDetail;
            DataColorBean themeColor9 = getThemeColor();
            ThemeTextView tvSummary = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor9 != null ? themeColor9.getGlobalTextColor() : null, tvSummaryDetail, this)).tvSummary;
            DataColorBean themeColor10 = getThemeColor();
            ThemeTextView tvNoticeDetail = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor10 != null ? themeColor10.getGlobalTextColor() : null, tvSummary, this)).tvNoticeDetail;
            DataColorBean themeColor11 = getThemeColor();
            ThemeTextView tvNotice = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor11 != null ? themeColor11.getGlobalTextColor() : null, tvNoticeDetail, this)).tvNotice;
            DataColorBean themeColor12 = getThemeColor();
            ThemeTextView tvSubtitle = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor12 != null ? themeColor12.getGlobalTextColor() : null, tvNotice, this)).tvSubtitle;
            DataColorBean themeColor13 = getThemeColor();
            ThemeTextView tvDescription = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor13 != null ? themeColor13.getGlobalTextColor() : null, tvSubtitle, this)).tvDescription;
            DataColorBean themeColor14 = getThemeColor();
            ThemeTextView tvNoteDetail = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor14 != null ? themeColor14.getGlobalTextColor() : null, tvDescription, this)).tvNoteDetail;
            DataColorBean themeColor15 = getThemeColor();
            // Reads tvNote again, the same view colored two steps earlier, and passes it on as the
            // next step's input.
            ThemeTextView tvNoteAgain = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor15 != null ? themeColor15.getGlobalTextColor() : null, tvNoteDetail, this)).tvNote;
            DataColorBean themeColor16 = getThemeColor();
            ThemeTextView tvHintDetail = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor16 != null ? themeColor16.getGlobalTextColor() : null, tvNoteAgain, this)).tvHintDetail;
            DataColorBean themeColor17 = getThemeColor();
            ThemeTextView tvHint = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor17 != null ? themeColor17.getGlobalTextColor() : null, tvHintDetail, this)).tvHint;
            DataColorBean themeColor18 = getThemeColor();
            ThemeTextView tvAndroid12Title = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor18 != null ? themeColor18.getGlobalTextColor() : null, tvHint, this)).tvAndroid12Title;
            DataColorBean themeColor19 = getThemeColor();
            ThemeTextView tvAndroid12Desc = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor19 != null ? themeColor19.getGlobalTextColor() : null, tvAndroid12Title, this)).tvAndroid12Desc;
            DataColorBean themeColor20 = getThemeColor();
            // The last chained step yields tvFooter as a plain TextView; it gets its color
            // directly below instead of through the helper.
            TextView permissionText = ((ActivityPermissionBinding) StravaHelper.applyThemeTextColorAndGetBinding(
                    themeColor20 != null ? themeColor20.getGlobalTextColor() : null, tvAndroid12Desc, this)).tvFooter;
            DataColorBean themeColor21 = getThemeColor();
            permissionText.setTextColor(SportUtils.parseColorOrWhite(themeColor21 != null ? themeColor21.getGlobalTextColor() : null));

            // 安卓12及以上才显示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The title, description and viewAndroid12 are switched together, so the section
                // is either fully shown or fully gone.
                getMBind().tvAndroid12Title.setVisibility(View.VISIBLE);
                getMBind().tvAndroid12Desc.setVisibility(View.VISIBLE);
                getMBind().viewAndroid12.setVisibility(View.VISIBLE);
            } else {
                getMBind().tvAndroid12Title.setVisibility(View.GONE);
                getMBind().tvAndroid12Desc.setVisibility(View.GONE);
                getMBind().viewAndroid12.setVisibility(View.GONE);
            }
            DataColorBean themeColor22 = getThemeColor();
            // The background is set only when the theme name is null or non-empty, the same rule
            // as the text color check above.
            if (!Objects.equals(themeColor22 != null ? themeColor22.getThemeName() : null, "")) {
                RealmList backGroundColorLists = getBackGroundColorLists();
                // Exactly two entries give a left-to-right gradient from entry 0 to entry 1; for
                // example ["#FF0000", "#0000FF"] gives red at the left edge fading to blue at the
                // right. Any other count, such as one or three, falls to the solid fill from entry
                // DEFAULT_INDEX.
                if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                    RealmList startColorLists = getBackGroundColorLists();
                    int startColor = SportUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
                    RealmList endColorLists = getBackGroundColorLists();
                    int endColor = SportUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
                    GradientDrawable gradientDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});

                    getMBind().viewBackground.setBackground(gradientDrawable);
                } else {
                    View background = getMBind().viewBackground;
                    RealmList colorLists = getBackGroundColorLists();
                    background.setBackgroundColor(SportUtils.parseColorOrWhite(colorLists != null ? (String) colorLists.get(DEFAULT_INDEX) : null));
                }
            }
        }

        // 加载圆角的应用图标
        f1.a0_2 roundedCornersTransformation = new f1.a0_2();
        // The transformation is attached through RequestOptions so it is applied to the loaded
        // launcher image before it is shown.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transform(roundedCornersTransformation);
        // Glide.with(this) ties the request to this activity's lifecycle, so Glide clears the load
        // when the activity is destroyed.
        com.bumptech.glide.Glide.with(this).load(DrawableIds2.ic_launcher)
                .apply(requestOptions).into(getMBind().ivAppIcon);

        // The listener gets this activity and the code 10; PrivacyPolicyActivity's confirm button
        // uses the same ClickHandler class with 11 instead.
        getMBind().btnConfirm.setOnClickListener(new ClickHandler(this, 10));
    }
}
