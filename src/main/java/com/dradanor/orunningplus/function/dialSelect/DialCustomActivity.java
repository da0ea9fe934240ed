/*
 * Shows the user's custom dials in a three-column grid with three action buttons and theme-driven
 * colours. initView reads the dial position from the launching intent, creates the presenter, and
 * wires the toolbar and buttons. It shows the third button only when the app package allows it and
 * a stored status permits it. It then loads the dial models and binds them through
 * DialBgCustomAdapter. onRestart reloads the same models into the adapter, then may open a rating
 * dialog once a usage counter reaches its configured threshold.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.databinding.ActivityDialCustomBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.dialBg.DialBgCustomAdapter;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import app.dispatch.CallbackDispatcher;

import kotlin.UninitializedPropertyAccessException;

import org.jetbrains.annotations.NotNull;


import rating.RatingConfig;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 自定义表盘
 */
public final class DialCustomActivity extends BaseActivity<ActivityDialCustomBinding> implements DialSelectView {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Taken from the "dial_position" intent extra in initView, falling back to 0 when the extra is
     * absent.
     */
    public int dialPosition = DEFAULT_POSITION;

    /**
     * Throws until initView has assigned presenter, so the bare calls elsewhere act as a check
     * that setup has run.
     */
    public DialSelectPresenter getPresenter() {
        DialSelectPresenter dialSelectPresenter = this.presenter;
        if (dialSelectPresenter == null) {
            throw new UninitializedPropertyAccessException("lateinit property mPresenter has not been initialized");
        }
        return dialSelectPresenter;
    }

    /**
     * setPresenter ignores its argument; initView is the only place that assigns this field.
     */
    public DialSelectPresenter presenter;

    /**
     * Holds ZdDialModel entries, as the cast in initView requires; the same list object is handed
     * to the adapter.
     */
    public ArrayList itemDialList;
    public DialBgCustomAdapter bgAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_dial_custom;
    }

    @Override
    public void initData() {
        getPresenter();
    }

    @Override
    public void setPresenter(@NotNull DialSelectPresenter p) {
    }

    @Override
    public void onClick(@NotNull View v) {
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        dialPosition = getIntent().getIntExtra("dial_position", DEFAULT_POSITION);
        presenter = new DialSelectPresenter(this);
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityDialCustomBinding) getMBind()).d;
        initToolbar(toolbarCommonBinding, getString(R.string.custom_clockface), true);
        ((ActivityDialCustomBinding) getMBind()).e.setOnClickListener(new DialCustomClickListener(this, 0));
        ((ActivityDialCustomBinding) getMBind()).f.setOnClickListener(new DialCustomClickListener(this, 1));

        // For either of the two package names below, the third button is hidden and the status
        // check is skipped.
        String packageName = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.companion, com.google.android.gms.internal.measurement.m0_2.b);
        if (TextUtils.equals(packageName, "com.dradanor.gojiactive") || TextUtils.equals(packageName, "com.dradanor.crivitwatch")) {
            ((ActivityDialCustomBinding) getMBind()).g.setVisibility(View.GONE);
        } else {
            final String aiWatchfaceStatus = y0_2.k0("ai_watchface_status");
            // An empty status shows the button, "1" shows it, and any other number such as "0"
            // hides it; a non-numeric value makes parseInt throw NumberFormatException.
            if (aiWatchfaceStatus.length() > 0 && Integer.parseInt(aiWatchfaceStatus) != 1) {
                ((ActivityDialCustomBinding) getMBind()).g.setVisibility(View.GONE);
            } else {
                ((ActivityDialCustomBinding) getMBind()).g.setOnClickListener(new DialCustomClickListener(this, 2));
            }
        }

        getPresenter();
        itemDialList = DialSelectPresenter.loadDialModels();
        com.dradanor.orunningplus.fitCloud.FitCloudHelper.logArrayList("数据表盘数组： ", itemDialList);//自定义表盘数据

        ArrayList itemDialListTemp = itemDialList;
        // Throws if the loader returned null, before any adapter is built.
        if (itemDialListTemp == null) {
            throw new UninitializedPropertyAccessException("lateinit property itemDialList has not been initialized");
        }
        bgAdapter = new DialBgCustomAdapter(LayoutIds.item_dial_bg_custom, itemDialListTemp);
        // Logs each model; this also fails fast with ClassCastException if an element is not a
        // ZdDialModel.
        Iterator it = itemDialListTemp.iterator();
        while(it.hasNext()) {
            ZdDialModel zdDialModel = (ZdDialModel) it.next();
            v0_2.g("initRecycleView " + zdDialModel);
        }
        BaseQuickAdapter baseQuickAdapter = bgAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.openLoadAnimation(1);
        }
        ((ActivityDialCustomBinding) getMBind()).m.setLayoutManager(new GridLayoutManager(this, 3));

        // Each listener is attached only when the adapter exists, which it does after the
        // assignment above.
        BaseQuickAdapter baseQuickAdapter_1 = bgAdapter;
        if (baseQuickAdapter_1 != null) {
            baseQuickAdapter_1.setOnItemChildClickListener(new CallbackDispatcher(this, 21));
        }

        BaseQuickAdapter baseQuickAdapter_2 = bgAdapter;
        if (baseQuickAdapter_2 != null) {
            baseQuickAdapter_2.setOnItemClickListener(new androidx.camera.core.t_2(4));
        }

        ((ActivityDialCustomBinding) getMBind()).m.setAdapter(bgAdapter);

        // Theme colouring runs only when a theme exists and defines a global text colour.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            boolean android12 = v0_2.r().b();
            // With the "white" theme and this flag true, text and toolbar recolouring is skipped,
            // but the page background below is still set.
            if (TextUtils.equals(getThemeColor().getThemeName(), "white") && android12) {
            } else {
                ((ActivityDialCustomBinding) getMBind()).d.d.setTextColor(SportUtils.parseColor(getThemeColor().getNavTextColor()));
                ((ActivityDialCustomBinding) getMBind()).d.c.setBackgroundColor(SportUtils.parseColor(getThemeColor().getNavBackColor()));
                ((ActivityDialCustomBinding) getMBind()).j.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).i.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).c.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).b.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).h.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).n.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).l.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
                ((ActivityDialCustomBinding) getMBind()).k.setTextColor(SportUtils.parseColor(getThemeColor().getGlobalTextColor()));
            }
            // Exactly two entries give a left-to-right gradient; any other count uses only the
            // first entry, so the list needs at least one. An entry of exactly "" becomes white,
            // and any other entry must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB".
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{(TextUtils.equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null, "") && TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null)) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null), (TextUtils.equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null, "") && TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null)) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null)});
                ((ActivityDialCustomBinding) getMBind()).a.setBackground(gradientDrawable);
            } else {
                ((ActivityDialCustomBinding) getMBind()).a.setBackgroundColor((TextUtils.equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null, "") && TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null)) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null));
            }
        }

        // The back icon is tinted for every theme except "white"; an empty colour string tints it
        // white.
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null && !TextUtils.equals(getThemeColor().getThemeName(), "white")) {
            ((ActivityDialCustomBinding) getMBind()).d.a.setColorFilter((TextUtils.equals(getThemeColor().getNavImageColor(), "") && TextUtils.isEmpty(getThemeColor().getNavImageColor())) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(getThemeColor().getNavImageColor()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getPresenter();
        // Reloads the models and swaps them into the adapter, so the grid matches the stored
        // models whenever the screen comes back.
        itemDialList = DialSelectPresenter.loadDialModels();
        BaseQuickAdapter baseQuickAdapter = bgAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(itemDialList);
        }
        // The created-dial counter is checked first: with 5 created and a threshold of 5, dialog
        // type 1 shows and the AI counter is not checked; type 0 shows only when the first
        // threshold is not met and the AI counter has reached its own.
        if (SpUtils.getInt("create_dial", 0) >= RatingConfig.watchfaceCount) {
            scoreDialogShow(1);
        } else if (SpUtils.getInt("use_an_ai_dial", 0) >= RatingConfig.aiWatchfaceCount) {
            scoreDialogShow(0);
        }
    }
}
