/*
 * Shows a screen for setting up a messaging or social-app business card. The card kind comes from
 * the launching Intent's "BusinessCardType" extra and picks the toolbar title. initView reads that
 * extra, titles and themes the screen from getThemeColor() and getBackGroundColorLists(), wires
 * three click listeners and registers with EventBus, and onDestroy undoes that registration. A
 * picked image (request code 2) and a "set_name_card_type_return" bus event are each handed to a
 * DispatchRunnable on the UI thread together with this activity, so the follow-up work runs
 * outside this class.
 */
package com.dradanor.orunningplus.function.businessCard;

import com.dradanor.orunningplus.AppCompanion;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.Objects;

import kotlin.Lazy;

import app.businesscard.AppUtils;
import app.businesscard.WechatBusinessCardClickListener;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

import strings.StringRes;

import tasks.DispatchRunnable;

import org.greenrobot.eventbus.Subscribe;

public final class WechatBusinessCardActivity extends BaseActivity<ActivityWechatBusinessCardBinding> {
   /**
    * Card kind code for the WeChat branch of initView's title switch. The codes there run from 0
    * to 7, and any other value gets the generic title.
    */
   public static final int wechatCardType = 0;
   /**
    * Request code matched in onActivityResult. A result with any other code goes straight to the
    * superclass without being handled here.
    */
   public final int imagePickRequestCode = 2;
   /**
    * The default 8 matches no branch of the title switch, so a launch without the extra shows the
    * generic "other" title. initView overwrites this field from the Intent before it is read.
    */
   public int cardType = 8;
   public String cardTitle;

   @Override
   public final int getLayoutId() {
      return LayoutIds.activity_wechat_business_card;
   }

   /**
    * Empty, as is initInfo. All of this screen's setup runs in initView.
    */
   @Override
   public final void initData() {
   }

   @Override
   public final void initInfo() {
   }

   @Override
   public final void initView() {
      this.cardType = this.getIntent().getIntExtra("BusinessCardType", 8);
      ToolbarCommonBinding toolbarBinding = this.getMBind().includeToolbar;
      int titleId = StringRes.notification_other;
      AppCompanion companion = OSportApplication.Companion;
      // The toolbar is first set up with the generic "other" string. The title view's text is then
      // replaced by the card name once the switch below resolves it.
      String title = OSportApplication.Companion.getAppContext().getResources().getString(titleId);
      this.initToolbar(toolbarBinding, title, true);
      TextView titleView = this.getMBind().includeToolbar.tvTitle;
      int type = this.cardType;
      String cardName;
      // The nested checks map the card code to its app name: 0 WeChat, 1 QQ, 2 Facebook, 3
      // WhatsApp, 4 X, 5 Instagram, 6 LINE, 7 Skype, and any other value the "other" string. For
      // example, code 3 fails the first three tests and stops at the WhatsApp string.
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  if (type != 4) {
                     if (type != 5) {
                        if (type != 6) {
                           if (type != 7) {
                              cardName = this.getString(StringRes.notification_other);
                           } else {
                              cardName = this.getString(StringRes.notification_skype);
                           }
                        } else {
                           cardName = this.getString(StringRes.notification_line);
                        }
                     } else {
                        cardName = this.getString(StringRes.notification_instagram);
                     }
                  } else {
                     cardName = this.getString(StringRes.notification_x);
                  }
               } else {
                  cardName = this.getString(StringRes.notification_whatsapp);
               }
            } else {
               cardName = this.getString(StringRes.notification_facebook);
            }
         } else {
            cardName = this.getString(StringRes.notification_qq);
         }
      } else {
         cardName = this.getString(StringRes.notification_wechat);
      }

      titleView.setText(cardName);
      // Registered here and unregistered in onDestroy, so onGetEvent receives bus events only
      // between those two points.
      this.registerEventBus(this);
      DataColorBean themeColor = this.getThemeColor();
      String navImageColor = null;
      // All theming in this block runs only when a theme bean exists and has a non-null global
      // text color. Otherwise the toolbar, texts and background keep their layout colors.
      if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
         Lazy appConfig = AppConfig.instance;
         boolean settingEnabled = v0_2.r().b();
         themeColor = this.getThemeColor();
         boolean applyToolbarColors;
         // Toolbar recoloring is skipped only when the theme is named "white" and v0_2.r().b()
         // returns true. Any other theme name, or "white" with false, recolors it.
         if (Objects.equals(themeColor != null ? themeColor.getThemeName() : null, "white") && settingEnabled) {
            applyToolbarColors = false;
         } else {
            applyToolbarColors = true;
         }

         if (applyToolbarColors) {
            View toolbarBackground = this.getMBind().includeToolbar.toolbarLayout;
            themeColor = this.getThemeColor();
            String navColor;
            if (themeColor != null) {
               navColor = themeColor.getNavBackColor();
            } else {
               navColor = null;
            }

            int color;
            // The white resource constant is used only when the nav color string equals "". Every
            // other value is passed to Color.parseColor.
            if (Objects.equals(navColor, "") && TextUtils.isEmpty(navColor)) {
               color = com.just.agentweb.R.color.white;
            } else {
               color = Color.parseColor(navColor);
            }

            toolbarBackground.setBackgroundColor(color);
            titleView = this.getMBind().includeToolbar.tvTitle;
            themeColor = this.getThemeColor();
            if (themeColor != null) {
               navColor = themeColor.getNavTextColor();
            } else {
               navColor = null;
            }

            if (Objects.equals(navColor, "") && TextUtils.isEmpty(navColor)) {
               color = com.just.agentweb.R.color.white;
            } else {
               color = Color.parseColor(navColor);
            }

            titleView.setTextColor(color);
         }

         // The heading, subtitle and message texts all take the global text color through
         // ColorUtils.parseColorOrWhite.
         TextView textView = this.getMBind().tvHeading;
         themeColor = this.getThemeColor();
         textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
         textView = this.getMBind().tvSubtitle;
         themeColor = this.getThemeColor();
         textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
         textView = this.getMBind().tvMessage;
         themeColor = this.getThemeColor();
         textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
         textView = this.getMBind().tvMessage;
         themeColor = this.getThemeColor();
         textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
         io.realm.RealmList backgroundColors = this.getBackGroundColorLists();
         // Exactly two background colors produce a left-to-right gradient from entry 0 to entry 1.
         // A list with one, three or more entries falls to the solid-color branch.
         if (backgroundColors != null && backgroundColors.size() == 2) {
            io.realm.RealmList startColors = this.getBackGroundColorLists();
            int startColor = ColorUtils.parseColorOrWhite(startColors != null ? (String) startColors.get(0) : null);
            io.realm.RealmList endColors = this.getBackGroundColorLists();
            int endColor = ColorUtils.parseColorOrWhite(endColors != null ? (String) endColors.get(1) : null);
            int[] colors = new int[]{startColor, endColor};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            this.getMBind().layoutBackground.setBackground(drawable);
         } else {
            themeColor = this.getThemeColor();
            String themeName = themeColor != null ? themeColor.getThemeName() : null;
            // A null theme name also passes this test, since only the exact value "" is excluded.
            // The solid color is the list's first entry.
            if (!Objects.equals(themeName, "")) {
               View background = this.getMBind().layoutBackground;
               io.realm.RealmList colorList = this.getBackGroundColorLists();
               background.setBackgroundColor(ColorUtils.parseColorOrWhite(colorList != null ? (String) colorList.get(0) : null));
            }
         }
      }

      themeColor = this.getThemeColor();
      // The back-arrow tint is decided separately from the block above. It needs only a non-null
      // nav image color and a theme not named "white", so it can apply even when no global text
      // color is set.
      if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
         themeColor = this.getThemeColor();
         String themeName = themeColor != null ? themeColor.getThemeName() : null;
         if (!Objects.equals(themeName, "white")) {
            ImageView navImage = this.getMBind().includeToolbar.imgNav;
            themeColor = this.getThemeColor();
            if (themeColor != null) {
               navImageColor = themeColor.getNavImageColor();
            }

            int tint;
            if (Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)) {
               tint = com.just.agentweb.R.color.white;
            } else {
               tint = Color.parseColor(navImageColor);
            }

            navImage.setColorFilter(tint);
         }
      }

      // One listener class serves all three views, told apart by the integer passed with this
      // activity: 0 for the image picker button, 1 for the exchange link and 2 for confirm.
      this.getMBind().btnPickImage.setOnClickListener(new WechatBusinessCardClickListener(this, 0));
      this.getMBind().tvExchangeLink.setOnClickListener(new WechatBusinessCardClickListener(this, 1));
      this.getMBind().btnConfirm.setOnClickListener(new WechatBusinessCardClickListener(this, 2));
      // Confirm starts out disabled, so tapping it does nothing when the screen first appears.
      this.getMBind().btnConfirm.setEnabled(false);
      // 8 is Paint.UNDERLINE_TEXT_FLAG
      this.getMBind().tvExchangeLink.getPaint().setFlags(8);
      // Anti-aliasing is set after the flags call because Paint.setFlags(8) replaces the paint's
      // whole flag set, which drops any anti-alias flag set earlier.
      this.getMBind().tvExchangeLink.getPaint().setAntiAlias(true);
      this.getMBind().tvExchangeLink.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.pickerview_timebtn_nor));
      ThemeTextView confirmButton = this.getMBind().btnConfirm;
      AppUtils.setThemeTextColor(OSportApplication.companion, R.color.white, confirmButton);
      String lineSeparator = LogConfig.LINE_SEPARATOR;
      androidx.recyclerview.widget.a_2.p("输出type==", this.cardType);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK. Cancelled picks and other request codes skip the dispatch but
      // still reach super.onActivityResult below.
      if (resultCode == -1) {
         if (requestCode == this.imagePickRequestCode) {
            Uri uri;
            // A successful result may carry no Intent. In that case a null Uri is dispatched
            // rather than the call being skipped.
            if (data != null) {
               uri = data.getData();
            } else {
               uri = null;
            }

            // Work id 22, with this activity and the Uri, is posted to the UI thread.
            // onActivityResult already runs on that thread, so runOnUiThread runs it at once.
            this.runOnUiThread(new DispatchRunnable(22, this, uri));
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   /**
    * Empty: clicks are handled by the WechatBusinessCardClickListener instances set in initView,
    * not by this method.
    */
   @Override
   public void onClick(View v) {
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Unregistering balances registerEventBus in initView. Without it the bus would keep a
      // reference to this activity and keep delivering events to it after destruction.
      this.unregisterEventBus(this);
   }

   /**
    * EventBus calls this on the main thread for each posted MessageEvent. Only the
    * "set_name_card_type_return" type is acted on, and every other type is ignored.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onGetEvent(MessageEvent event) {
      if (Objects.equals(event.messageType, "set_name_card_type_return")) {
         // Work id 21 receives the event before the activity, which is the reverse of the argument
         // order used in onActivityResult.
         this.runOnUiThread(new DispatchRunnable(21, event, this));
      }
   }
}
