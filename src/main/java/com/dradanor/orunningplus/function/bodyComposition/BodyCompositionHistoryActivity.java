/*
 * Shows stored body-composition records as a scrolling list under a themed toolbar. All the work
 * happens in initView: it titles the toolbar, then colours the toolbar, its icons and the root
 * background from the base activity's theme data, and last fills a BodyCompositionHistoryAdapter
 * from RealmExtensionsKt.k and shows it in a vertical RecyclerView. Click handlers go on the right
 * toolbar icon and on list items. The other hooks and onClick only exist to satisfy the base
 * activity.
 */
package com.dradanor.orunningplus.function.bodyComposition;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.datepicker.d;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.Lazy;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import res.StringRes;

public final class BodyCompositionHistoryActivity extends BaseActivity<ActivityBodyCompositionHistoryBinding> {
    public static final int defaultValue = 0;

    public BodyCompositionHistoryActivity() {
        SpUtils.getInt("CURR_UNIT_WEIGHT", 0);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_body_composition_history;
    }

    @Override
    public void initView() {
        int weight_all_record = StringRes.weight_all_record;
        ToolbarCommonBinding toolbarBinding = getMBind().includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "mBind.includeToolbar");
        // The title text comes from the string resource looked up through the application context,
        // and the final true is passed to the base activity's initToolbar.
        initToolbar(toolbarBinding, AppServices.getContext().getResources().getString(weight_all_record), true);

        // The right icon is hidden by default in the shared toolbar layout, so this screen has to
        // show it before giving it a tint and a click listener below.
        getMBind().includeToolbar.ivRight.setVisibility(View.VISIBLE);
        // Theme colours are applied only when the base activity has theme data with a global text
        // colour; otherwise the layout's own colours stay.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            Lazy appConfig = AppConfig.instance;
            // The toolbar is left uncoloured only when v0_2.r().b() is true and the theme is named
            // "white"; in every other case it gets the theme's nav colours.
            if (!(v0_2.r().b() && Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white"))) {
                String navBackColor = getThemeColor() == null ? null : getThemeColor().getNavBackColor();
                // An empty colour string selects the fallback value; any other string goes to
                // Color.parseColor, which reads forms such as "#RRGGBB".
                getMBind().includeToolbar.toolbarBackground.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ?
                        R.color.white : Color.parseColor(navBackColor));
                String navTextColor = getThemeColor() == null ? null : getThemeColor().getNavTextColor();
                getMBind().includeToolbar.tvTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ?
                        R.color.white : Color.parseColor(navTextColor));
            }
            // A background list with exactly two entries becomes a left-to-right gradient from the
            // first colour to the second; any other size uses its first entry as a solid colour.
            boolean me = getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2;
            if (me) {
                int[] cols = new int[2];
                String startColor = getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0);
                cols[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ?
                        R.color.white : Color.parseColor(startColor);
                String endColor = getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(1);
                cols[1] = Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ?
                        R.color.white : Color.parseColor(endColor);

                GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, cols);
                getMBind().rootLayout.setBackground(mGradientDrawable);
            } else {
                // With one entry, or three or more, only index 0 is used.
                String backgroundColor = getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0);
                getMBind().rootLayout.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ?
                        R.color.white : Color.parseColor(backgroundColor));
            }
        }

        // Icon tinting has its own check, so it runs even when the block above was skipped for
        // lacking a global text colour.
        if ((getThemeColor() == null ? null : getThemeColor().getNavImageColor()) != null) {
            // Under a theme named "white" the back and right icons keep their own colours.
            if (!Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white")) {
                String navImageColor = getThemeColor() == null ? null : getThemeColor().getNavImageColor();
                getMBind().includeToolbar.ivBack.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ?
                        R.color.white : Color.parseColor(navImageColor));
                // The right icon takes the same nav image colour as the back icon, so the two
                // always match.
                String rightImageColor = getThemeColor() == null ? null : getThemeColor().getNavImageColor();
                getMBind().includeToolbar.ivRight.setColorFilter(Intrinsics.areEqual(rightImageColor, "") && TextUtils.isEmpty(rightImageColor) ?
                        R.color.white : Color.parseColor(rightImageColor));
            }
        }
        getMBind().includeToolbar.ivRight.setOnClickListener(new d(this, 6));

        // The list returned here is handed straight to the adapter as its data.
        ArrayList<BodyCompositionBean> list = RealmExtensionsKt.k(new BodyCompositionBean());
        BaseQuickAdapter<BodyCompositionBean, BaseViewHolder> adapter =
                new BodyCompositionHistoryAdapter(LayoutIds.item_body_composition_history, list);
        // A LinearLayoutManager with only a context lays rows out vertically.
        getMBind().rvHistory.setLayoutManager(new LinearLayoutManager(this));
        getMBind().rvHistory.setAdapter(adapter);
        // Item taps are routed through a CallbackDispatcher built from this activity and the
        // number 15.
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 15));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
