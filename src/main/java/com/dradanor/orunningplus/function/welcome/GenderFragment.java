/*
 * Sets up a gender selection screen. initView attaches four ClickListener instances, each holding
 * this fragment and a distinct code from 0 to 3, and sets the default indicator image and text
 * colors. Theme colors follow: an empty nav back color stops early. A non-default config then sets
 * the background from the first list entry and white text. A non-empty global text color
 * afterwards overrides those text colors and repaints the background as a two-color gradient or a
 * single color. The fragment also implements View.OnClickListener, but its onClick is empty.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentGenderBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;

import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;

public final class GenderFragment extends BaseFragment<FragmentGenderBinding> implements View.OnClickListener {
    public static final int DEFAULT_GENDER = 0;
    /**
     * Has no initializer, so it starts at 0, the same value as DEFAULT_GENDER.
     */
    public int selectedGender;
    public final UserInfo userInfo = UserDataManager.Companion.getInstance().buildUserInfo();
    /**
     * Read once at construction; initView uses this cached value rather than asking AppConfig
     * again.
     */
    public final boolean useDefaultColors = AppConfig.Companion.getInstance().useDefaultColors();

    @Override
    public void initView() {
        // Codes 0 to 3 let the one listener class tell the four clicked views apart.
        getMBind().c.setOnClickListener(new ClickListener(this, 0));
        getMBind().b.setOnClickListener(new ClickListener(this, 1));
        getMBind().e.setOnClickListener(new ClickListener(this, 2));
        getMBind().d.setOnClickListener(new ClickListener(this, 3));
        getMBind().g.a.setImageResource(DrawableIds2.progress_1_select);
        getMBind().g.c.setTextColor(getBGGrayColor());
        getMBind().g.d.setTextColor(getTextColor());
        getMBind().g.b.setTextColor(getBGGrayColor());
        // An empty nav back color keeps the defaults set above and skips all theming below.
        if (Intrinsics.areEqual(getNavBackColor1(), "")) return;
        if (!useDefaultColors) {
            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            String firstColor = backGroundColorLists != null ? backGroundColorLists.get(0) : null;
            // A null list or an empty first entry falls back to the white resource; otherwise the
            // string is passed to Color.parseColor.
            getMBind().a.setBackgroundColor((Intrinsics.areEqual(firstColor, "") || TextUtils.isEmpty(firstColor)) ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white) : Color.parseColor(firstColor));
            getMBind().f.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.white_bg_color));
            getMBind().g.d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            getMBind().g.c.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            getMBind().g.b.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }
        // This block comes after the config block, so the global text color wins over the white
        // set there, and the background of a is repainted as well.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            getMBind().f.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().g.d.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().g.c.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().g.b.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Two entries make a left-to-right gradient with entry 0 as the start and entry 1 as
            // the end. Any other case paints a solid color from entry 0, or from null when the
            // list is null.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] drawables = new int[2];
                RealmList<String> startColors = getBackGroundColorLists();
                drawables[0] = ColorUtils.parseColorOrWhite(startColors != null ? startColors.get(0) : null);
                RealmList<String> endColors = getBackGroundColorLists();
                drawables[1] = ColorUtils.parseColorOrWhite(endColors != null ? endColors.get(1) : null);
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, drawables);
                getMBind().a.setBackground(gd);
            } else {
                RealmList<String> colors = getBackGroundColorLists();
                getMBind().a.setBackgroundColor(ColorUtils.parseColorOrWhite(colors != null ? colors.get(0) : null));
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public int getLayoutId() {
        // Layout resource that matches FragmentGenderBinding, handed to the base class.
        return LayoutIds.fragment_gender;
    }

    @Override
    public void viewResume() {
    }

}
