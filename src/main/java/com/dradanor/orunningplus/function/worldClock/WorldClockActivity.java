/*
 * Shows the user's stored world clocks. Each initView run applies theme colours, loads
 * WorldClockBean rows with RealmExtensionsKt.query, and keeps the first row per id. It builds a
 * new adapter over that list and, when the list is non-empty, passes it to the current device
 * controller's syncWorldClock. The add button is hidden once the stored limit is reached. EventBus
 * is registered in onStart and unregistered in onDestroy, and a
 * WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH event reruns initView, which rebuilds the list and syncs
 * again.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import bluetooth.event.MessageEvent;
import io.realm.RealmList;
import res.StringRes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WorldClockActivity extends BaseActivity<ActivityWorldClockBinding> {
    public static final int STABILITY = 0;

   public static final int DEFAULT_INDEX;

   public final String addFlag = "no";
   public WorldClockAdapter worldClockAdapter;
   /**
    * Replaced on every initView run, first by the query result and then by its de-duplicated copy.
    */
   public List<WorldClockBean> worldClocks = new ArrayList<>();

   public final String deviceId = FitCloudHelper.currentDeviceType();

   @Override
   public final int getLayoutId() {
      return LayoutIds.activity_world_clock;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initInfo() {
   }

   @Override
   public final void initView() {
      initToolbar(getMBind().includeToolbar, getString(StringRes.settings_world_clock), true);
      // The tip always shows 5, the same number the add-button check falls back to when
      // "world_clock_max_size" is not stored.
      getMBind().tvMaxTip.setText(getString(StringRes.world_clock_max_tip).replace("%s", "5"));
      TimeZone currentTimeZone = TimeZone.getDefault();
      // The local clock follows the device's default time zone ID, such as "Europe/Paris".
      getMBind().tcLocalTime.setTimeZone(currentTimeZone.getID());

      // Theme styling runs only when a theme exists and has a global text colour. Otherwise the
      // layout keeps its default colours.
      if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
         boolean sessionsEnabled = v0_2.r().b();
         // Navigation and text colours apply to any theme not named "white". For "white" they
         // apply only when the v0_2.r().b() flag is false.
         if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") || !sessionsEnabled) {
            getMBind().includeToolbar.tvTitle.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavTextColor() : null));
            getMBind().includeToolbar.toolbarLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
            getMBind().tvMaxTip.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGrayTextColor() : null));
            getMBind().tvLocalTime.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            getMBind().tcLocalTime.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
         }

         RealmList<String> backGroundColorLists = getBackGroundColorLists();
         // Exactly two entries give a left-to-right gradient. Any other case takes the
         // single-colour path, including a null list.
         boolean isGradient = backGroundColorLists != null && backGroundColorLists.size() == 2;
         if (isGradient) {
            int[] colors = new int[2];
            RealmList<String> backGroundColorLists1 = getBackGroundColorLists();
            String startColor = backGroundColorLists1 != null ? backGroundColorLists1.get(0) : null;
            // Only the exact string "" falls back to white, because it must both equal "" and be
            // empty. Any other value goes to Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse.
            colors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(startColor);
            RealmList<String> backGroundColorLists2 = getBackGroundColorLists();
            String endColor = backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null;
            colors[1] = Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(endColor);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            getMBind().layoutBackground.setBackground(gradientDrawable);
         } else {
            RealmList<String> backGroundColorLists1 = getBackGroundColorLists();
            String backgroundColor = backGroundColorLists1 != null ? backGroundColorLists1.get(0) : null;
            int colorValue = Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(backgroundColor);
            getMBind().layoutBackground.setBackgroundColor(colorValue);
         }
      }

      // The back icon is tinted only for non-white themes that define a nav image colour.
      if (getThemeColor() != null && getThemeColor().getNavImageColor() != null && !Intrinsics.areEqual(getThemeColor().getThemeName(), "white")) {
         ImageView ivBack = getMBind().includeToolbar.ivBack;
         String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
         int colorValue = Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor);
         ivBack.setColorFilter(colorValue);
      }

      worldClocks =
              CollectionsKt.toMutableList(RealmExtensionsKt.query(new WorldClockBean(0), RealmQueryAction.worldClockQuery));
      // Keep only the first clock for each id
      ArrayList<WorldClockBean> arrayList = new ArrayList<>();
      HashSet<Integer> seen = new HashSet<>();
      for (WorldClockBean item : worldClocks) {
         if (seen.add(item.realmGet$id())) {
            arrayList.add(item);
         }
      }
      worldClocks = CollectionsKt.toMutableList(arrayList);
      // A new adapter is created on each initView, so the callbacks below are attached again each
      // time.
      worldClockAdapter = new WorldClockAdapter(LayoutIds.item_world_clock, worldClocks);
      if (!worldClocks.isEmpty()) {
         BleConnectManager deviceSyncManager = com.google.firebase.sessions.settings.b.j();
         AgpsSyncController syncController = deviceSyncManager.currentManager;
         // The sync is skipped when there are no clocks or when the manager has no current
         // controller.
         if (syncController != null) {
            syncController.syncWorldClock(worldClocks);
         }
      }
      if (null != worldClockAdapter) {
         // The callback receives this activity so it can act on the screen's list.
         worldClockAdapter.statusChangeCallback = new WorldClockRemoveHandler(this);
      }
      v0_2.g("输出worldClockAdd" + addFlag + "++" + worldClocks);
      BaseQuickAdapter baseQuickAdapter = worldClockAdapter;
      if (baseQuickAdapter != null) {
         baseQuickAdapter.setOnItemClickListener(new androidx.camera.core.impl.CallbackDispatcher(this, 23));
      }
      getMBind().rvWorldClock.setLayoutManager(new LinearLayoutManager(this));
      getMBind().rvWorldClock.setAdapter(worldClockAdapter);
      // Hide the add button once the maximum number of clocks is reached
      if (worldClocks.size() > SpUtils.getInt("world_clock_max_size", 5) - 1) {
         getMBind().btnAdd.setVisibility(8);
      }
      getMBind().btnAdd.setOnClickListener(new ClickHandler(this, 15));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Pairs with the registration in onStart, so the activity stops receiving refresh events
      // once destroyed.
      unregisterEventBus(this);
   }

   @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
   public final void onEvent(MessageEvent event) {
      // Only the abbreviation refresh message is handled, and it rebuilds the whole screen,
      // including a fresh device sync.
      if (Intrinsics.areEqual(event.messageType, "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH")) {
         initView();
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Registering here lets this activity receive the refresh event posted by the abbreviation
      // screen.
      registerEventBus(this);
   }

   @Override
   public void onClick(View v) {
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
