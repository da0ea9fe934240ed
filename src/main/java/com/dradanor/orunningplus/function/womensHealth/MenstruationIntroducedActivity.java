/*
 * Styles the menstruation introduction screen from the active theme and sets its title. initView
 * follows the same order as the pregnancy screen. Theme colors are applied only when a global text
 * color exists. Image a is tinted unless the theme is named "white". Then d gets its title text
 * and a gets a ClickHandler built with 14 instead of 13. The remaining hooks are empty, and
 * onClick only checks its argument.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.utils.SportUtils;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import resources.StringRes;

public final class MenstruationIntroducedActivity extends BaseActivity<ActivityMenstruationIntroducedBinding> {
    public static final int STABILITY = 0;
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public int getLayoutId() {
        // Selects the layout behind ActivityMenstruationIntroducedBinding's views.
        return LayoutIds.activity_menstruation_introduced;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initView() {
        // Nothing in this block runs without a global text color. Inside it, c takes the nav back
        // color, d and e take the global text color, and f takes the gray text color.
        if ((getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) != null) {
            ((ActivityMenstruationIntroducedBinding) getMBind()).c.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
            ((ActivityMenstruationIntroducedBinding) getMBind()).d.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMenstruationIntroducedBinding) getMBind()).e.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMenstruationIntroducedBinding) getMBind()).f.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGrayTextColor() : null));
            // The background b is set here only when the theme also has a name; a nameless theme
            // leaves b as laid out.
            if ((getThemeColor() != null ? getThemeColor().getThemeName() : null) != null) {
                // The size test reads the list through getThemeColor(), while the colors come from
                // getBackGroundColorLists(). Exactly two entries give a left-to-right gradient,
                // and anything else gives a flat fill from entry 0.
                if (getThemeColor() != null && getThemeColor().getBackGroundColorLists() != null && getThemeColor().getBackGroundColorLists().size() == 2) {
                    int[] colors = new int[2];
                    RealmList<String> backGroundColorLists = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
                    RealmList<String> backGroundColorLists2 = getBackGroundColorLists();
                    colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null);
                    ((ActivityMenstruationIntroducedBinding) getMBind()).b.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
                } else {
                    View view = ((ActivityMenstruationIntroducedBinding) getMBind()).b;
                    RealmList<String> backGroundColorLists3 = getBackGroundColorLists();
                    view.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists3 != null ? backGroundColorLists3.get(0) : null));
                }
            }
        }
        // Same rule as the pregnancy screen: no nav image color, or a theme named "white", leaves
        // a untinted.
        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) != null && !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ImageView imageView = ((ActivityMenstruationIntroducedBinding) getMBind()).a;
            String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
            // Only "" maps to the white resource; every other string is parsed as a color literal.
            int parseColor = (Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor);
            imageView.setColorFilter(parseColor);
        }
        TextView textView = ((ActivityMenstruationIntroducedBinding) getMBind()).d;
        // The title is looked up through the application context that AppServices returns, not
        // through this activity.
        String string = AppServices.getContext().getResources().getString(StringRes.physiological_menstruation_setting);
        // Throws if the lookup gave null, so setText never receives a null title.
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        textView.setText(string);
        ((ActivityMenstruationIntroducedBinding) getMBind()).a.setOnClickListener(new ClickHandler(this, 14));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Only rejects a null view; the screen reacts to no clicks here.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
