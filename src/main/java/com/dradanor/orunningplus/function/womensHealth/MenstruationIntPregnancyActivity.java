/*
 * Builds a read-only screen of pregnancy setting text. All the work happens in initView. It first
 * applies theme colors, but only when the theme supplies a global text color. Next it tints image
 * a unless the theme is named "white". Last, it fills d with the title and f to i with four
 * "title:content" lines from localized strings, and routes a's clicks to a ClickHandler built with
 * 13. The other lifecycle hooks are empty, and onClick does nothing beyond its null check.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import resources.StringRes;

/**
 * The generic argument ties getMBind() to the generated binding, and every view access below casts
 * to it. The fields a to i are the views that initView styles and fills.
 */
public final class MenstruationIntPregnancyActivity extends BaseActivity<ActivityMenstruationIntPregnancyBinding> {
    public static final int STABILITY = 0;
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public int getLayoutId() {
        return LayoutIds.activity_menstruation_int_pregnancy;
    }

    /**
     * Empty, like initInfo: this screen loads nothing, and all setup is done in initView.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initView() {
        // Theme styling depends entirely on the global text color. If the theme is absent or lacks
        // that color, none of c's background, the text colors or b's background are changed, and
        // the layout's own colors stay. Otherwise d and e take the global text color and f to i
        // take the gray text color.
        if ((getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) != null) {
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).c.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).d.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).e.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).f.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGrayTextColor() : null));
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).g.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGrayTextColor() : null));
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).h.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGrayTextColor() : null));
            ((ActivityMenstruationIntPregnancyBinding) getMBind()).i.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGrayTextColor() : null));
            // A gradient is drawn only when the list has exactly two entries. A null list or any
            // other size goes to the else branch, which uses only entry 0 as a flat color. For
            // example, entries [A, B] give a left-to-right gradient from A to B, while [A, B, C]
            // gives a plain A fill.
            if ((getBackGroundColorLists() == null || getBackGroundColorLists().size() != 2 ? 0 : 1) != 0) {
                int[] colors = new int[2];
                RealmList<String> backGroundColorLists = getBackGroundColorLists();
                // getBackGroundColorLists is fetched again for each entry, so each read repeats
                // its own null check.
                colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
                RealmList<String> backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null);
                ((ActivityMenstruationIntPregnancyBinding) getMBind()).b.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            } else {
                View view = ((ActivityMenstruationIntPregnancyBinding) getMBind()).b;
                RealmList<String> backGroundColorLists3 = getBackGroundColorLists();
                view.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists3 != null ? backGroundColorLists3.get(0) : null));
            }
        }
        // The tint is skipped when the theme has no nav image color or is named "white", so a
        // white theme keeps the image's drawn colors.
        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) != null && !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ImageView imageView = ((ActivityMenstruationIntPregnancyBinding) getMBind()).a;
            String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
            // The condition holds only for the empty string, which falls back to the white color
            // resource. Any other non-null value goes straight to Color.parseColor, which takes
            // forms such as "#RRGGBB".
            int parseColor = (Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor);
            imageView.setColorFilter(parseColor);
        }
        ((ActivityMenstruationIntPregnancyBinding) getMBind()).d.setText(MapUtils.getString(StringRes.womensHealth_setting_pregnancySettings));
        ((ActivityMenstruationIntPregnancyBinding) getMBind()).a.setOnClickListener(new ClickHandler(this, 13));
        ((ActivityMenstruationIntPregnancyBinding) getMBind()).f.setText(MapUtils.getString(StringRes.womensHealth_setting_pregnancyTimeTitle) + ":" + MapUtils.getString(StringRes.womensHealth_setting_pregnancyTimeContent));
        ((ActivityMenstruationIntPregnancyBinding) getMBind()).g.setText(MapUtils.getString(StringRes.womensHealth_setting_firstTrimesterTitle) + ":" + MapUtils.getString(StringRes.womensHealth_setting_firstTrimesterContent));
        ((ActivityMenstruationIntPregnancyBinding) getMBind()).h.setText(MapUtils.getString(StringRes.womensHealth_setting_secondTrimesterTitle) + ":" + MapUtils.getString(StringRes.womensHealth_setting_secondTrimesterContent));
        ((ActivityMenstruationIntPregnancyBinding) getMBind()).i.setText(MapUtils.getString(StringRes.womensHealth_setting_thirdTrimesterTitle) + ":" + MapUtils.getString(StringRes.womensHealth_setting_thirdTrimesterContent));
    }

    /**
     * No click is acted on here. View a gets its own ClickHandler listener in initView.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Throws if v is null; otherwise the method has no effect.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
