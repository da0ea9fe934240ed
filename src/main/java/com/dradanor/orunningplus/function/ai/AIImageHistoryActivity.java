/*
 * Lists saved AI watch face images in a three-column grid. initView sets the toolbar, then
 * recolors the toolbar, its container, the root background and the back icon from the theme when
 * the theme has a global text color. It then builds an AIHistoryImageAdapter over imageList,
 * registers the item and button listeners, and launches RefreshAdapterCoroutine in the activity's
 * own scope. The adapter and layout manager are in place before that coroutine starts.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBinding;

import app.dispatch.CallbackDispatcher;
import io.realm.RealmList;
import res.StringRes;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class AIImageHistoryActivity extends BaseActivity<ActivityOpenaiImageHistoryBinding> implements CoroutineScope {
  public boolean loaded;
  /**
   * Created in initView; null until then.
   */
  public AIHistoryImageAdapter adapter;

  /**
   * Passed to AIImageHistoryClickListener for the back button; the action text and bottom button
   * get 1 and 2.
   */
  public static final int defaultIndex = 0;
  /**
   * Backs getCoroutineContext, so coroutines started with this activity as their CoroutineScope
   * run in this context.
   */
  public final ContextScope scope = com.google.android.play.core.appupdate.c.b();

  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.scope.getCoroutineContext();
  }

  /**
   * The list handed to the adapter at construction, so its rows are this list's items.
   */
  public final ArrayList<AIImageBean> imageList = new ArrayList();

  @Override
  public final int getLayoutId() {
    return LayoutIds.activity_openai_image_history;
  }

  @Override
  public final void initView() {
    ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarTitle.setText((CharSequence)this.getString(StringRes.ai_history_watchface));
    ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarBack.setVisibility(View.VISIBLE);
    ImageView backIcon = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarBack;
    int toolbarIconColor = ColorRes.toolbarIconColor;
    Context context = AppServices.getAppContext();
    // Default tint; the theme block further down may replace it with the nav image color.
    backIcon.setColorFilter(ContextCompat.getColor(context, toolbarIconColor));
    ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarBack.setOnClickListener(new AIImageHistoryClickListener(this, defaultIndex));
    DataColorBean themeColor = this.getThemeColor();
    // All theme recoloring depends on a global text color being set; without one the layout's own
    // colors remain.
    if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
      boolean isIsForeground = v0_2.r().b();
      DataColorBean themeColor1 = this.getThemeColor();
      // The toolbar is recolored unless both hold: the theme is named "white" and the flag read
      // above is true.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !isIsForeground) {
        TextView titleText = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarTitle;
        DataColorBean themeColor2 = this.getThemeColor();
        String navTextColor;
        if (themeColor2 != null) {
          navTextColor = themeColor2.getNavTextColor();
        } else {
          navTextColor = null;
        }

        // Theme colors are strings parsed by Color.parseColor, e.g. "#FF0000" gives opaque red,
        // 0xFFFF0000.
        titleText.setTextColor(kotlin.jvm.internal.Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty((CharSequence)navTextColor) ? R.color.white : Color.parseColor(navTextColor));
        View toolbar = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbar;
        DataColorBean themeColor3 = this.getThemeColor();
        String navBackColor;
        if (themeColor3 != null) {
          navBackColor = themeColor3.getNavBackColor();
        } else {
          navBackColor = null;
        }

        toolbar.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty((CharSequence)navBackColor) ? R.color.white : Color.parseColor(navBackColor));
        View toolbarContainer = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarContainer;
        DataColorBean themeColor4 = this.getThemeColor();
        String containerBackColor;
        if (themeColor4 != null) {
          containerBackColor = themeColor4.getNavBackColor();
        } else {
          containerBackColor = null;
        }

        // The container uses the same nav back color as the toolbar, so the two read as one bar.
        toolbarContainer.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(containerBackColor, "") && TextUtils.isEmpty((CharSequence)containerBackColor) ? R.color.white : Color.parseColor(containerBackColor));
      }

      RealmList backGroundColorLists = this.getBackGroundColorLists();
      // Exactly two entries give a left-to-right gradient, e.g. ["#000000", "#FFFFFF"] runs from
      // black on the left to white on the right; any other size takes only the first entry as a
      // solid color.
      if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
        int[] colors = new int[2];
        RealmList startColorList = this.getBackGroundColorLists();
        String startColor;
        if (startColorList != null) {
          startColor = (String)startColorList.get(0);
        } else {
          startColor = null;
        }

        colors[0] = kotlin.jvm.internal.Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty((CharSequence)startColor) ? R.color.white : Color.parseColor(startColor);
        RealmList endColorList = this.getBackGroundColorLists();
        String endColor;
        if (endColorList != null) {
          endColor = (String)endColorList.get(1);
        } else {
          endColor = null;
        }

        colors[1] = kotlin.jvm.internal.Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty((CharSequence)endColor) ? R.color.white : Color.parseColor(endColor);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        ((ActivityOpenaiImageHistoryBinding)this.getMBind()).rootLayout.setBackground(drawable);
      } else {
        View rootLayout = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).rootLayout;
        RealmList backColorList = this.getBackGroundColorLists();
        String backColor;
        if (backColorList != null) {
          backColor = (String)backColorList.get(0);
        } else {
          backColor = null;
        }

        rootLayout.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(backColor, "") && TextUtils.isEmpty((CharSequence)backColor) ? R.color.white : Color.parseColor(backColor));
      }

      DataColorBean themeColor5 = this.getThemeColor();
      // Back icon recoloring depends on the nav image color and the theme name only, not on the
      // flag checked for the toolbar.
      if ((themeColor5 != null ? themeColor5.getNavImageColor() : null) != null) {
        DataColorBean themeColor6 = this.getThemeColor();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(themeColor6 != null ? themeColor6.getThemeName() : null, "white")) {
          ImageView navIcon = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).toolbarBack;
          DataColorBean themeColor7 = this.getThemeColor();
          String navImageColor;
          if (themeColor7 != null) {
            navImageColor = themeColor7.getNavImageColor();
          } else {
            navImageColor = null;
          }

          navIcon.setColorFilter(kotlin.jvm.internal.Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty((CharSequence)navImageColor) ? R.color.white : Color.parseColor(navImageColor));
        }
      }
    }

    TextView actionText = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).actionText;
    actionText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.icon_green_color));
    // Every row is inflated from item_ai_image.
    this.adapter = new AIHistoryImageAdapter(LayoutIds.item_ai_image, this.imageList);
    // Three columns per row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    ((ActivityOpenaiImageHistoryBinding)this.getMBind()).recyclerView.setLayoutManager(layoutManager);
    RecyclerView recyclerView = ((ActivityOpenaiImageHistoryBinding)this.getMBind()).recyclerView;
    recyclerView.setAdapter(this.adapter);
    this.adapter.setOnItemClickListener(new CallbackDispatcher(this, 13));
    // Starts RefreshAdapterCoroutine with this activity as its scope, after the adapter is
    // attached to the RecyclerView.
    m0_2.n(this, null, new RefreshAdapterCoroutine(this, null), 3);
    ((ActivityOpenaiImageHistoryBinding)this.getMBind()).actionText.setOnClickListener(new AIImageHistoryClickListener(this, 1));
    ((ActivityOpenaiImageHistoryBinding)this.getMBind()).bottomButton.setOnClickListener(new AIImageHistoryClickListener(this, 2));
  }

  @Override
  public final void initData() {
  }

  @Override
  public final void initInfo() {
  }

  @Override
  public void onClick(View v) {
  }
}
