/*
 * Shows a loading screen after connecting. It registers for EventBus, shows the shared
 * LoadingDialog, tints the root from the theme and schedules a callback. An update_notifi message
 * cancels the callback and routes to MainActivity or PointerFirstActivity, depending on the device
 * type, saved preferences and which screen is on top. onDestroy undoes the dialog and the EventBus
 * registration.
 */
package com.dradanor.orunningplus.function.connect;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.LoadingDialog;

import app.sleep.Util;

import app.dispatch.CallbackDispatcher;
import app.dispatch.Completable;

import kotlin.jvm.internal.Intrinsics;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SyncLoadingActivity extends BaseActivity<ActivitySyncLoadingBinding> {
   public static final int STATE_DEFAULT = 0;
   /**
    * Scheduled once in initView and cancelled by each branch of onGetEvent that navigates away, so
    * the delayed callback does not also run after the screen is left.
    */
   public final Completable delayedTask = new Completable(8);

   @Override
   public final int getLayoutId() {
      return LayoutIds.activity_sync_loading;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initInfo() {
   }

   @Override
   public final void initView() {
      // Registering here lets the sticky subscription below receive a MessageEvent posted before
      // this activity existed.
      this.registerEventBus(this);
      LoadingDialog.getInstance(this).show();
      DataColorBean themeColor = this.getThemeColor();
      String navBackColor = null;
      if ((themeColor != null ? themeColor.getNavBackColor() : null) != null) {
         boolean enabled = v0_2.r().b();
         DataColorBean currentTheme = this.getThemeColor();
         // The background is painted unless the theme is named white and the flag is true; e.g. a
         // white theme with the flag false is still painted.
         if (!Intrinsics.areEqual(currentTheme != null ? currentTheme.getThemeName() : null, "white") || !enabled) {
            View rootLayout = ((ActivitySyncLoadingBinding) this.getMBind()).rootLayout;
            DataColorBean backTheme = this.getThemeColor();
            if (backTheme != null) {
               navBackColor = backTheme.getNavBackColor();
            }

            rootLayout.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                  ? R.color.white : Color.parseColor(navBackColor));
         }
      }

      // Unless an update_notifi message cancels it first, the callback runs 20000 ms, that is 20
      // seconds, after the view is set up.
      this.delayedTask.postDelayed(20000L, new CallbackDispatcher(this, 17));
   }

   @Override
   public void onClick(View v) {
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      LoadingDialog.getInstance(this).dismiss();
      LoadingDialog.getInstance(this).hide();
      // Clearing the stored instance after dismissing means the shared dialog no longer refers to
      // this activity.
      LoadingDialog.setInstance(null);
      this.unregisterEventBus(this);
   }

   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public final void onGetEvent(MessageEvent event) {
      // Only update_notifi messages are handled; every other message type is ignored.
      if (Intrinsics.areEqual(event.messageType, "update_notifi")) {
         boolean isVeepoo = Util.isDeviceType("DEVICE_VEEPOO");
         Completable delayedTask = this.delayedTask;
         // A Veepoo device goes straight to MainActivity, without the settings call the other
         // branches make.
         if (isVeepoo) {
            delayedTask.cancel();
            this.startToNewTask(MainActivity.class);
         } else if (!Util.isDeviceType("DEVICE_POINTER") && !SpUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
            delayedTask.cancel();
            com.google.firebase.sessions.settings.b.o().a();
            this.startToNewTask(MainActivity.class);
         } else if (!Intrinsics.areEqual(SpUtils.getString("pointer_hand_watch_dever", ""), v0_2.p().a().getBleAddress())) {
            if (!this.isPointerFirstActivityTop() && !this.isPointerActivityTop()) {
               delayedTask.cancel();
               com.google.firebase.sessions.settings.b.o().a();
               this.startToNewTask(PointerFirstActivity.class);
            }
         } else if (!this.isPointerFirstActivityTop() && !this.isPointerActivityTop()) {
            delayedTask.cancel();
            com.google.firebase.sessions.settings.b.o().a();
            this.startToNewTask(MainActivity.class);
         }
      }
   }
}
