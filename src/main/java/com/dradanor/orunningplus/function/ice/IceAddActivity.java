/*
 * Edit form for a single name-and-phone entry, opened either to add a new one or to change an
 * existing one, depending on the "iceAddType" intent extra. initView reads that extra into addType
 * first, because the delete button visibility depends on it and IceAddClickListener reads addType
 * when saving. It then themes the screen, prefills the two fields and attaches the back, save and
 * delete handlers. Those handlers store or remove the entry, post "ICE_MESSAGE" so IceActivity
 * reloads, and close this screen.
 */
package com.dradanor.orunningplus.function.ice;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmList;

import java.util.ArrayList;

public final class IceAddActivity extends BaseActivity<ActivityIceAddBinding> {
    public static final int DEFAULT_INDEX = 0;
    // 9999 marks a new contact; any other value is the id of the contact being edited
    public int addType = 9999;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_ice_add;
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // An intent without the extra falls back to 9999 and so opens in add mode.
        // IceClickListener passes 9999 explicitly.
        this.addType = getIntent().getIntExtra("iceAddType", 9999);
        DataColorBean themeColor = getThemeColor();
        // The color block is skipped when there is no theme or no global text color. Otherwise the
        // title and toolbar take the nav colors, and both field labels take the global text color.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            TextView textView = ((ActivityIceAddBinding) getMBind()).tvTitle;
            DataColorBean themeColor2 = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getNavTextColor() : null));
            View view = ((ActivityIceAddBinding) getMBind()).toolbar;
            DataColorBean themeColor3 = getThemeColor();
            view.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getNavBackColor() : null));
            TextView textView2 = ((ActivityIceAddBinding) getMBind()).tvNameLabel;
            DataColorBean themeColor4 = getThemeColor();
            textView2.setTextColor(ColorUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            TextView textView3 = ((ActivityIceAddBinding) getMBind()).tvPhoneLabel;
            DataColorBean themeColor5 = getThemeColor();
            textView3.setTextColor(ColorUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
            DataColorBean themeColor6 = getThemeColor();
            // Only a theme named "white" tints the back and save icons black. Every other theme
            // leaves the icons' own colors.
            if (kotlin.jvm.internal.Intrinsics.areEqual(themeColor6 != null ? themeColor6.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityIceAddBinding) getMBind()).ivBack;
                imageView.setColorFilter(ContextCompat.getColor(AppServices.getContext(), R.color.black));
                ImageView imageView2 = ((ActivityIceAddBinding) getMBind()).ivSave;
                imageView2.setColorFilter(ContextCompat.getColor(AppServices.getContext(), R.color.black));
            }
        }
        RealmList backGroundColorLists = getBackGroundColorLists();
        // The background follows the same rule as IceActivity: exactly two entries give a
        // left-to-right gradient, and any other count gives a solid fill from the first entry.
        if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
            int[] iArr = new int[2];
            RealmList backGroundColorLists2 = getBackGroundColorLists();
            String str2 = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
            iArr[0] = kotlin.jvm.internal.Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2) ? R.color.white : Color.parseColor(str2);
            RealmList backGroundColorLists3 = getBackGroundColorLists();
            String str3 = backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null;
            iArr[1] = kotlin.jvm.internal.Intrinsics.areEqual(str3, "") && TextUtils.isEmpty(str3) ? R.color.white : Color.parseColor(str3);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
            ((ActivityIceAddBinding) getMBind()).layoutBackground.setBackground(gradientDrawable);
        } else {
            View view2 = ((ActivityIceAddBinding) getMBind()).layoutBackground;
            RealmList backGroundColorLists4 = getBackGroundColorLists();
            String str4 = backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null;
            view2.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(str4, "") && TextUtils.isEmpty(str4) ? R.color.white : Color.parseColor(str4));
        }
        ((ActivityIceAddBinding) getMBind()).ivBack.setOnClickListener(new IceAddClickListener(this, 0));
        // In add mode the delete button is hidden. In edit mode it keeps whatever visibility it
        // already has.
        if (this.addType == 9999) {
            ((ActivityIceAddBinding) getMBind()).btnDelete.setVisibility(View.GONE);
        }
        // The entry matched through IceQueryFirstByIdAlt prefills the form. When none is found,
        // both fields get null, which shows as empty text.
        IceBean iceBean = (IceBean) RealmExtensionsKt.m(new IceBean(), new IceQueryFirstByIdAlt(this));
        String str = LogConfig.LINE_SEPARATOR;
        int type = this.addType;
        // This list is read only so it can appear in the log line below.
        ArrayList<IceBean> iceBeans = RealmExtensionsKt.k(new IceBean());
        v0_2.g("iceBean==" + iceBean + "++" + type + "+" + iceBeans);
        ((ActivityIceAddBinding) getMBind()).edIceAddName.setText(iceBean != null ? iceBean.getName() : null);
        ((ActivityIceAddBinding) getMBind()).edIceAddPhone.setText(iceBean != null ? iceBean.getPhone() : null);
        ((ActivityIceAddBinding) getMBind()).ivSave.setOnClickListener(new IceAddClickListener(this, 1));
        ((ActivityIceAddBinding) getMBind()).btnDelete.setOnClickListener(new IceAddClickListener(this, 2));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void initData() {
    }
}
