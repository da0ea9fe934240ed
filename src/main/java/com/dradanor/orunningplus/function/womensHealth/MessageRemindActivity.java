/*
 * Styles a reminder settings screen from the theme and attaches listeners to its choices. initView
 * colors text views g to j and header a. When the theme is "white" and a particular package string
 * matches, the header gets fixed black and white colors. One MessageRemindClickListener is
 * attached per view, with indices 0 for a.a and 1 to 4 for i, g, h and j. Last, the stored
 * REMINDTIMEDAY integer decides which one of b, c, d or e is visible. The other hooks are empty
 * and onClick only checks its argument.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.MessageRemindClickListener;

import resources.StringRes;

public final class MessageRemindActivity extends BaseActivity<ActivityMessageRemindCycleBinding> {
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public int getLayoutId() {
        // Selects the layout bound by ActivityMessageRemindCycleBinding.
        return LayoutIds.activity_message_remind_cycle;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initView() {
        // The result is compared below against one fixed package-style string. A match overrides
        // the header colors and the image tint that the theme would otherwise set.
        String apkQualifierName = b.j(OSportApplication.Companion, m0_2.b);
        // As on the other screens, all theme coloring is skipped when no global text color exists.
        // The four text views i, g, h and j all take that same color.
        if ((getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) != null) {
            ((ActivityMessageRemindCycleBinding) getMBind()).i.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMessageRemindCycleBinding) getMBind()).g.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMessageRemindCycleBinding) getMBind()).h.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityMessageRemindCycleBinding) getMBind()).j.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            // Only a theme named "white" together with the matching string gives a.c a black
            // background and a.d white text. Every other combination uses the theme's nav text and
            // nav back colors.
            if (Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") && Intrinsics.areEqual(apkQualifierName, "com.dradanor.crivitwatch")) {
                ((ActivityMessageRemindCycleBinding) getMBind()).a.c.setBackgroundColor(ContextCompat.getColor(AppServices.getContext(), R.color.black));
                ((ActivityMessageRemindCycleBinding) getMBind()).a.d.setTextColor(ContextCompat.getColor(AppServices.getContext(), R.color.white));
            } else {
                ((ActivityMessageRemindCycleBinding) getMBind()).a.d.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavTextColor() : null));
                ((ActivityMessageRemindCycleBinding) getMBind()).a.c.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
            }
            // The background f is styled only for a named theme. Exactly two list entries give a
            // gradient, and any other size gives a flat fill from entry 0.
            if ((getThemeColor() != null ? getThemeColor().getThemeName() : null) != null) {
                if (getThemeColor() != null && getThemeColor().getBackGroundColorLists() != null && getThemeColor().getBackGroundColorLists().size() == 2) {
                    int[] colors = new int[2];
                    RealmList<String> backGroundColorLists = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
                    RealmList<String> backGroundColorLists2 = getBackGroundColorLists();
                    colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null);
                    ((ActivityMessageRemindCycleBinding) getMBind()).f.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
                } else {
                    View view = ((ActivityMessageRemindCycleBinding) getMBind()).f;
                    RealmList<String> backGroundColorLists3 = getBackGroundColorLists();
                    view.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists3 != null ? backGroundColorLists3.get(0) : null));
                }
            }
        }
        // Here the tint goes through parseColorOrWhite, unlike the other two screens, which
        // special-case "" and call Color.parseColor directly.
        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) != null && !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ((ActivityMessageRemindCycleBinding) getMBind()).a.a.setColorFilter(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavImageColor() : null));
        }
        // This check runs after the theme tint and does not depend on the theme. For the matched
        // string, a.a therefore ends up white even when the theme is "white" and the previous
        // block was skipped.
        if (Intrinsics.areEqual(apkQualifierName, "com.dradanor.crivitwatch")) {
            ((ActivityMessageRemindCycleBinding) getMBind()).a.a.setColorFilter(ContextCompat.getColor(AppServices.getContext(), R.color.white));
        }
        TextView textView = ((ActivityMessageRemindCycleBinding) getMBind()).a.d;
        // The header title text is read from the application context's resources.
        String string = AppServices.getContext().getResources().getString(StringRes.newTypeSetting_reminder);
        // Throws if the resource lookup returned null.
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        textView.setText(string);
        ((ActivityMessageRemindCycleBinding) getMBind()).a.a.setOnClickListener(new MessageRemindClickListener(this, 0));
        ((ActivityMessageRemindCycleBinding) getMBind()).i.setOnClickListener(new MessageRemindClickListener(this, 1));
        ((ActivityMessageRemindCycleBinding) getMBind()).g.setOnClickListener(new MessageRemindClickListener(this, 2));
        ((ActivityMessageRemindCycleBinding) getMBind()).h.setOnClickListener(new MessageRemindClickListener(this, 3));
        ((ActivityMessageRemindCycleBinding) getMBind()).j.setOnClickListener(new MessageRemindClickListener(this, 4));
        // Exactly one of b, c, d and e stays visible, since 0 is View.VISIBLE and 8 is View.GONE.
        // A missing key reads as 0 and shows b. A stored 1 shows c and 2 shows d. Any other
        // number, such as 3 or -1, shows e. The preference is read afresh by each test, up to
        // three times.
        if (SpUtils.getInt("REMINDTIMEDAY", 0) == 0) {
            ((ActivityMessageRemindCycleBinding) getMBind()).b.setVisibility(0);
            ((ActivityMessageRemindCycleBinding) getMBind()).c.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).d.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).e.setVisibility(8);
        } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 1) {
            ((ActivityMessageRemindCycleBinding) getMBind()).b.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).c.setVisibility(0);
            ((ActivityMessageRemindCycleBinding) getMBind()).d.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).e.setVisibility(8);
        } else if (SpUtils.getInt("REMINDTIMEDAY", 0) == 2) {
            ((ActivityMessageRemindCycleBinding) getMBind()).b.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).c.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).d.setVisibility(0);
            ((ActivityMessageRemindCycleBinding) getMBind()).e.setVisibility(8);
        } else {
            ((ActivityMessageRemindCycleBinding) getMBind()).b.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).c.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).d.setVisibility(8);
            ((ActivityMessageRemindCycleBinding) getMBind()).e.setVisibility(0);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Throws if v is null; otherwise no click is handled here, since each view got its own
        // listener in initView.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
