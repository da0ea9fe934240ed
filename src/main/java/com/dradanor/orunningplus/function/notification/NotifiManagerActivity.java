/*
 * Shows a list of per-app notification switches in a RecyclerView and keeps each switch in three
 * places: the in-memory notificationBeans list, NotificationBean records handled through the Realm
 * extension calls, and the NOTIFICATION_SWITCH_LONG bit mask in shared preferences. initInfo loads
 * the beans. initView builds the adapter, applies the theme and builds the help text. initData
 * then picks one of four row builders from deviceType and the notify_list and is_reset
 * preferences. syncNotificationSwitches pushes each mask bit through updatePackageSwitch, which
 * rewrites the bean, updates the mask bit and refreshes the all-on/all-off text. An
 * UPDATE_TYPE_REMIND message from the EventBus resyncs the switches and rebuilds the rows.
 */
package com.dradanor.orunningplus.function.notification;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import bluetooth.event.MessageEvent;
import resources.StringRes;
import strings.StringHelper;
import app.businesscard.DispatchRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * settingsAdapter must be assigned by initView before initData, syncNotificationSwitches,
 * updatePackageSwitch or onGetEvent touch it, because getSettingsAdapter throws while it is unset.
 */
public final class NotifiManagerActivity extends BaseActivity<ActivityNotifiManagerBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until initView creates it. Read it through getSettingsAdapter, which throws on null
     * instead of returning null.
     */
    public SettingsAdapter settingsAdapter;
    /**
     * Captured once at construction from FitCloudHelper and final. Only the exact value
     * DEVICE_OPLAYER changes which row builders initData and onGetEvent use.
     */
    public final String deviceType;
    /**
     * Raw list of NotificationBean items. initInfo replaces it, updatePackageSwitch reloads it
     * when a package is missing and overwrites entries in place, and findNotificationBean searches
     * it from the front.
     */
    public ArrayList notificationBeans;
    /**
     * Read from the notification_switch_support preference only at construction and final, so a
     * later change to that preference takes effect only in a new activity instance. When it is
     * false, the watch and switch builders return empty lists, syncNotificationSwitches does
     * nothing, and updatePackageSwitch writes no mask bits.
     */
    public final boolean notificationSupported;
    /**
     * In-memory copy of the NOTIFICATION_SWITCH_LONG preference, one bit per app; for example, bit
     * 0 belongs to the dialer package and bit 1 to the SMS package. It is reread from preferences
     * by syncNotificationSwitches and after each bit write in updatePackageSwitch.
     */
    public long notificationSwitchLong;
    public Thread workerThread;

    /**
     * Runs before any lifecycle callback, so the preferences and the device type read here reflect
     * the state when the activity is created. notificationBeans starts empty until initInfo fills
     * it.
     */
    public NotifiManagerActivity() {
        this.notificationBeans = new ArrayList();
        SportUtils sportUtils = com.google.android.gms.internal.measurement.m0_2.b;
        // The SportUtils instance is initialised with the application context here, before any row
        // builder or updatePackageSwitch asks SportUtils for the dialer or SMS package.
        sportUtils.init(AppServices.getAppContext());
        // This value can be stale by the time initView runs; syncNotificationSwitches reads the
        // preference again before using it.
        this.notificationSwitchLong = SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L);
        this.notificationSupported = SpUtils.getBoolean("notification_switch_support", false);
        AppDataHolder appDataHolder = AppDataHolder.holder;
        this.deviceType = FitCloudHelper.currentDeviceType();
    }

    /**
     * Builds the fixed 16-row list used when the DEVICE_OPLAYER notify_list path does not apply
     * and is_reset is false. Each row's open flag comes from isPackageOpen, so an app without a
     * stored bean is shown as open. The final row uses the APP_PACKAGE_OTHEER key, which is looked
     * up like any package name.
     */
    public final ArrayList getDefaultSettingItems() {
        return kotlin.collections.CollectionsKt.arrayListOf(new SettingItem[]{new SettingItem(DrawableIds2.notifi_ble_calls, DisplayUtils.getString(StringRes.notification_call), true, isPackageOpen(SportUtils.getDialerPackage()), new DialerToggle(this)), new SettingItem(DrawableIds2.notifi_ble_sms, DisplayUtils.getString(StringRes.notification_sms), true, isPackageOpen(SportUtils.getSmsAppPackage()), new SmsToggle(this)), new SettingItem(DrawableIds2.notifi_ble_qq, DisplayUtils.getString(StringRes.notification_qq), true, isPackageOpen("com.tencent.mobileqq"), new QqToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_wechat, DisplayUtils.getString(StringRes.notification_wechat), true, isPackageOpen("com.tencent.mm"), new WeChatToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_facebook, DisplayUtils.getString(StringRes.notification_facebook), true, isPackageOpen("com.facebook.katana"), new FacebookToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_messenger, DisplayUtils.getString(StringRes.notification_messenger), true, isPackageOpen("com.facebook.orca"), new MessengerToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_x, DisplayUtils.getString(StringRes.notification_x), true, isPackageOpen("com.twitter.android"), new TwitterToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_whatsapp, DisplayUtils.getString(StringRes.notification_whatsapp), true, isPackageOpen("com.whatsapp"), new WhatsAppToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_instagram, DisplayUtils.getString(StringRes.notification_instagram), true, isPackageOpen("com.instagram.android"), new InstagramToggle2(this)), new SettingItem(DrawableIds2.notifi_ble_linkedin, DisplayUtils.getString(StringRes.notification_linked), true, isPackageOpen("com.linkedin.android"), new LinkedInToggle(this)), new SettingItem(DrawableIds2.notifi_ble_line, DisplayUtils.getString(StringRes.notification_line), true, isPackageOpen("jp.naver.line.android"), new LineToggle(this)), new SettingItem(DrawableIds2.notifi_ble_viber, DisplayUtils.getString(StringRes.notification_viber), true, isPackageOpen("com.viber.voip"), new ViberToggle(this)), new SettingItem(DrawableIds2.notifi_ble_skype, DisplayUtils.getString(StringRes.notification_skype), true, isPackageOpen("com.skype.raider"), new SkypeToggle(this)), new SettingItem(DrawableIds2.notifi_ble_outlook, DisplayUtils.getString(StringRes.notification_outlook), true, isPackageOpen("com.microsoft.office.outlook"), new OutlookToggle(this)), new SettingItem(DrawableIds2.notifi_telegram, DisplayUtils.getString(StringRes.notification_telegram), true, isPackageOpen("org.telegram.messenger.web"), new TelegramWebToggle(this)), new SettingItem(DrawableIds2.notifi_ble_other, DisplayUtils.getString(StringRes.notification_other), true, isPackageOpen("APP_PACKAGE_OTHEER"), new OtherAppToggle(this))});
    }

    /**
     * Builds the same 16 apps as getDefaultSettingItems, but the open flag is hard-coded rather
     * than read through isPackageOpen: true for every row except the final other-apps row, which
     * gets false. The notifi_telegram and notifi_ble_outlook rows come in the opposite order to
     * the default list, and each row gets its own toggle class separate from the default list's
     * toggles.
     */
    public final ArrayList getResetSettingItems() {
        return kotlin.collections.CollectionsKt.arrayListOf(new SettingItem[]{new SettingItem(DrawableIds2.notifi_ble_calls, DisplayUtils.getString(StringRes.notification_call), true, true, new DialResolveToggle(this)), new SettingItem(DrawableIds2.notifi_ble_sms, DisplayUtils.getString(StringRes.notification_sms), true, true, new SmsResolveToggleAlt(this)), new SettingItem(DrawableIds2.notifi_ble_qq, DisplayUtils.getString(StringRes.notification_qq), true, true, new QqToggleSecond(this)), new SettingItem(DrawableIds2.notifi_ble_wechat, DisplayUtils.getString(StringRes.notification_wechat), true, true, new WeChatToggleThird(this)), new SettingItem(DrawableIds2.notifi_ble_facebook, DisplayUtils.getString(StringRes.notification_facebook), true, true, new FacebookToggleThird(this)), new SettingItem(DrawableIds2.notifi_ble_messenger, DisplayUtils.getString(StringRes.notification_messenger), true, true, new MessengerToggleThird(this)), new SettingItem(DrawableIds2.notifi_ble_x, DisplayUtils.getString(StringRes.notification_x), true, true, new TwitterToggleThird(this)), new SettingItem(DrawableIds2.notifi_ble_whatsapp, DisplayUtils.getString(StringRes.notification_whatsapp), true, true, new WhatsAppToggleThird(this)), new SettingItem(DrawableIds2.notifi_ble_instagram, DisplayUtils.getString(StringRes.notification_instagram), true, true, new InstagramToggleThird(this)), new SettingItem(DrawableIds2.notifi_ble_linkedin, DisplayUtils.getString(StringRes.notification_linked), true, true, new LinkedInToggleSecondary(this)), new SettingItem(DrawableIds2.notifi_ble_line, DisplayUtils.getString(StringRes.notification_line), true, true, new LineNotifToggle(this)), new SettingItem(DrawableIds2.notifi_ble_viber, DisplayUtils.getString(StringRes.notification_viber), true, true, new ViberNotifToggle(this)), new SettingItem(DrawableIds2.notifi_ble_skype, DisplayUtils.getString(StringRes.notification_skype), true, true, new SkypeNotifToggle(this)), new SettingItem(DrawableIds2.notifi_telegram, DisplayUtils.getString(StringRes.notification_telegram), true, true, new TelegramNotifToggle(this)), new SettingItem(DrawableIds2.notifi_ble_outlook, DisplayUtils.getString(StringRes.notification_outlook), true, true, new OutlookNotifToggle(this)), new SettingItem(DrawableIds2.notifi_ble_other, DisplayUtils.getString(StringRes.notification_other), true, false, new OtherAppNotifToggleB(this))});
    }

    /**
     * Builds rows only for apps the watch reports, reading the watch_notification_support_return
     * mask on every call. With the default 0L, or with notificationSupported false, the result is
     * empty. Each row's open flag comes from isPackageOpen. Example: if isBitSet reports only bits
     * 0, 1 and 10, the list holds the calls row, the SMS row and the other-apps row, in that
     * order.
     */
    public final ArrayList getWatchSettingItems() {
        // This support mask is a separate preference from NOTIFICATION_SWITCH_LONG, and its bit
        // order differs. Here bit 4 selects the notifi_ble_facebook row, while updatePackageSwitch
        // writes bit 4 of the switch mask for a different package. Bit positions therefore cannot
        // be copied between the two masks.
        long d = SpUtils.getLong("watch_notification_support_return", 0L);
        ArrayList arrayList = new ArrayList();
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("输出输出notification==++" + d);
        if (this.notificationSupported) {
            // Only apps whose bit is set in the watch's support mask are listed
            if (SportUtils.isBitSet(0, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_calls, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_call, "getContext().resources.getString(id)"), true, isPackageOpen(SportUtils.getDialerPackage()), new DialerToggleWithLog(this)));
            }
            if (SportUtils.isBitSet(1, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_sms, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_sms, "getContext().resources.getString(id)"), true, isPackageOpen(SportUtils.getSmsAppPackage()), new SmsResolveToggle(this)));
            }
            if (SportUtils.isBitSet(2, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_qq, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_qq, "getContext().resources.getString(id)"), true, isPackageOpen("com.tencent.mobileqq"), new QqToggleAlt(this)));
            }
            if (SportUtils.isBitSet(3, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_wechat, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_wechat, "getContext().resources.getString(id)"), true, isPackageOpen("com.tencent.mm"), new WeChatToggleSecond(this)));
            }
            if (SportUtils.isBitSet(4, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_facebook, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_facebook, "getContext().resources.getString(id)"), true, isPackageOpen("com.facebook.katana"), new FacebookToggleSecond(this)));
            }
            if (SportUtils.isBitSet(5, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_messenger, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_messenger, "getContext().resources.getString(id)"), true, isPackageOpen("com.facebook.orca"), new MessengerToggleSecond(this)));
            }
            if (SportUtils.isBitSet(6, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_x, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_x, "getContext().resources.getString(id)"), true, isPackageOpen("com.twitter.android"), new TwitterToggleSecond(this)));
            }
            if (SportUtils.isBitSet(7, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_whatsapp, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_whatsapp, "getContext().resources.getString(id)"), true, isPackageOpen("com.whatsapp"), new WhatsAppToggleSecond(this)));
            }
            if (SportUtils.isBitSet(8, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_instagram, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_instagram, "getContext().resources.getString(id)"), true, isPackageOpen("com.instagram.android"), new InstagramToggleSecond(this)));
            }
            if (SportUtils.isBitSet(9, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_linkedin, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_linked, "getContext().resources.getString(id)"), true, isPackageOpen("com.linkedin.android"), new LinkedInToggle2(this)));
            }
            // Bit 10 is not tested in sequence here; it is checked after bit 24 at the end of this
            // block.
            if (SportUtils.isBitSet(11, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_line, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_line, "getContext().resources.getString(id)"), true, isPackageOpen("jp.naver.line.android"), new LineToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(12, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_viber, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_viber, "getContext().resources.getString(id)"), true, isPackageOpen("com.viber.voip"), new ViberToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(13, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_skype, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_skype, "getContext().resources.getString(id)"), true, isPackageOpen("com.skype.raider"), new SkypeToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(14, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_outlook, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_outlook, "getContext().resources.getString(id)"), true, isPackageOpen("com.microsoft.office.outlook"), new OutlookToggleSecondary(this)));
            }
            // Bits 15 to 24 have no row in getDefaultSettingItems or getResetSettingItems, so
            // these apps appear only on the DEVICE_OPLAYER notify_list path.
            if (SportUtils.isBitSet(15, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_snapchat, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_snapchat, "getContext().resources.getString(id)"), true, isPackageOpen("com.snapchat.android"), new SnapchatToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(16, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_kakaotalk, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_kakao_talk, "getContext().resources.getString(id)"), true, isPackageOpen("com.kakao.talk"), new KakaoTalkToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(17, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_telegram, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_telegram, "getContext().resources.getString(id)"), true, isPackageOpen("org.telegram.messenger.web"), new TelegramWebToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(18, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_discord, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_discord, "getContext().resources.getString(id)"), true, isPackageOpen("com.discord"), new DiscordToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(19, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_tiktok, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_tiktok, "getContext().resources.getString(id)"), true, isPackageOpen("com.zhiliaoapp.musically"), new TikTokToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(20, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_youtube, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_youtube, "getContext().resources.getString(id)"), true, isPackageOpen("com.google.android.youtube"), new YouTubeToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(21, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_pinterest, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_pinterest, "getContext().resources.getString(id)"), true, isPackageOpen("com.pinterest"), new PinterestNotifToggle(this)));
            }
            if (SportUtils.isBitSet(22, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_reddit, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_reddit, "getContext().resources.getString(id)"), true, isPackageOpen("com.reddit.frontpage"), new RedditNotifToggleAlt(this)));
            }
            if (SportUtils.isBitSet(23, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_tumblr, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_tumblr, "getContext().resources.getString(id)"), true, isPackageOpen("com.tumblr"), new TumblrNotifToggleAlt(this)));
            }
            if (SportUtils.isBitSet(24, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_gmail, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.otification_gmai, "getContext().resources.getString(id)"), true, isPackageOpen("com.google.android.gm"), new GmailNotifToggleAlt(this)));
            }
            // Bit 10 is tested after bit 24, so whenever the other-apps row is present it is
            // appended last. Bits above 24 are never examined.
            if (SportUtils.isBitSet(10, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_other, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_other, "getContext().resources.getString(id)"), true, isPackageOpen("APP_PACKAGE_OTHEER"), new OtherAppNotifToggleAlt(this)));
            }
        }
        return arrayList;
    }

    /**
     * Uses the same watch_notification_support_return filter as getWatchSettingItems, but every
     * row is marked open without consulting isPackageOpen, and each row gets a separate toggle
     * class. On the DEVICE_OPLAYER notify_list path it replaces the watch list while is_reset is
     * true.
     */
    public final ArrayList getSwitchSettingItems() {
        ArrayList arrayList = new ArrayList();
        long d = SpUtils.getLong("watch_notification_support_return", 0L);
        String str = LogConfig.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder("通知开关改变== ");
        // Only bit 18 goes into this log line; the filter below still tests every bit from 0 to
        // 24.
        sb.append(SportUtils.isBitSet(18, d));
        sb.append("  ");
        com.google.firebase.sessions.v0_2.g(sb.toString());
        // When notificationSupported is false the mask is ignored and an empty list is returned.
        if (this.notificationSupported) {
            if (SportUtils.isBitSet(0, d)) {
                // The row order and bit tests here match getWatchSettingItems one for one,
                // including bit 10 checked last.
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_calls, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_call, "getContext().resources.getString(id)"), true, true, new DialerToggleSecondary(this)));
            }
            if (SportUtils.isBitSet(1, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_sms, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_sms, "getContext().resources.getString(id)"), true, true, new SmsNotifToggle(this)));
            }
            if (SportUtils.isBitSet(2, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_qq, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_qq, "getContext().resources.getString(id)"), true, true, new QqToggle(this)));
            }
            if (SportUtils.isBitSet(3, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_wechat, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_wechat, "getContext().resources.getString(id)"), true, true, new WeChatToggle(this)));
            }
            if (SportUtils.isBitSet(4, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_facebook, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_facebook, "getContext().resources.getString(id)"), true, true, new FacebookToggle(this)));
            }
            if (SportUtils.isBitSet(5, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_messenger, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_messenger, "getContext().resources.getString(id)"), true, true, new MessengerToggle(this)));
            }
            if (SportUtils.isBitSet(6, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_x, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_x, "getContext().resources.getString(id)"), true, true, new TwitterToggle(this)));
            }
            if (SportUtils.isBitSet(7, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_whatsapp, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_whatsapp, "getContext().resources.getString(id)"), true, true, new WhatsAppToggle(this)));
            }
            if (SportUtils.isBitSet(8, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_instagram, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_instagram, "getContext().resources.getString(id)"), true, true, new InstagramToggle(this)));
            }
            if (SportUtils.isBitSet(9, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_linkedin, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_linked, "getContext().resources.getString(id)"), true, true, new LinkedInToggleSecond(this)));
            }
            if (SportUtils.isBitSet(11, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_line, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_line, "getContext().resources.getString(id)"), true, true, new LineToggle2(this)));
            }
            if (SportUtils.isBitSet(12, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_viber, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_viber, "getContext().resources.getString(id)"), true, true, new ViberToggle2(this)));
            }
            if (SportUtils.isBitSet(13, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_skype, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_skype, "getContext().resources.getString(id)"), true, true, new SkypeToggle2(this)));
            }
            if (SportUtils.isBitSet(14, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_outlook, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_outlook, "getContext().resources.getString(id)"), true, true, new OutlookToggle2(this)));
            }
            if (SportUtils.isBitSet(15, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_snapchat, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_snapchat, "getContext().resources.getString(id)"), true, true, new SnapchatToggle(this)));
            }
            if (SportUtils.isBitSet(16, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_kakaotalk, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_kakao_talk, "getContext().resources.getString(id)"), true, true, new KakaoTalkToggle(this)));
            }
            if (SportUtils.isBitSet(17, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_telegram, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_telegram, "getContext().resources.getString(id)"), true, true, new TelegramWebToggleAlt(this)));
            }
            if (SportUtils.isBitSet(18, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_discord, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_discord, "getContext().resources.getString(id)"), true, true, new DiscordToggle(this)));
            }
            if (SportUtils.isBitSet(19, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_tiktok, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_tiktok, "getContext().resources.getString(id)"), true, true, new TikTokToggle(this)));
            }
            if (SportUtils.isBitSet(20, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_youtube, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_youtube, "getContext().resources.getString(id)"), true, true, new YouTubeToggle(this)));
            }
            if (SportUtils.isBitSet(21, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_pinterest, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_pinterest, "getContext().resources.getString(id)"), true, true, new PinterestToggle(this)));
            }
            if (SportUtils.isBitSet(22, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_reddit, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_reddit, "getContext().resources.getString(id)"), true, true, new RedditNotifToggle(this)));
            }
            if (SportUtils.isBitSet(23, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_tumblr, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_tumblr, "getContext().resources.getString(id)"), true, true, new TumblrNotifToggle(this)));
            }
            if (SportUtils.isBitSet(24, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notigi_ble_gmail, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.otification_gmai, "getContext().resources.getString(id)"), true, true, new GmailNotifToggle(this)));
            }
            if (SportUtils.isBitSet(10, d)) {
                arrayList.add(new SettingItem(DrawableIds2.notifi_ble_other, androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.notification_other, "getContext().resources.getString(id)"), true, true, new OtherAppNotifToggle(this)));
            }
        }
        return arrayList;
    }

    /**
     * Accessor in Kotlin lateinit style: it returns settingsAdapter or throws
     * UninitializedPropertyAccessException, so every caller depends on initView having run first.
     */
    public final SettingsAdapter getSettingsAdapter() {
        SettingsAdapter settingsAdapter = this.settingsAdapter;
        if (settingsAdapter != null) {
            return settingsAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
        // Never reached, because the call above always throws; it lets the method end without
        // returning a value.
        throw null;
    }

    /**
     * Rereads NOTIFICATION_SWITCH_LONG and, only when notificationSupported is true, sends bits 0
     * to 18 through updatePackageSwitch for the package tied to each bit. Each call reads the
     * field again, and updatePackageSwitch may rewrite the field between calls, so later bits see
     * the mask as earlier calls left it. Bits 19 to 24 are not pushed from here. Example: a stored
     * mask of 3 sends true for the dialer and SMS packages and false for the other 17.
     */
    public final void syncNotificationSwitches() {

        this.notificationSwitchLong = SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L);
        String str = LogConfig.LINE_SEPARATOR;
        StringBuilder s = StringHelper.builderOf("输出notification==++", this.notificationSwitchLong, "+");
        boolean supported = this.notificationSupported;
        s.append(supported);
        com.google.firebase.sessions.v0_2.g(s.toString());
        if (supported) {
            // The dialer and SMS package names come from SportUtils at call time rather than from
            // constants, so bits 0 and 1 follow whatever those lookups return.
            updatePackageSwitch(SportUtils.getDialerPackage(), SportUtils.isBitSet(0, this.notificationSwitchLong));
            updatePackageSwitch(SportUtils.getSmsAppPackage(), SportUtils.isBitSet(1, this.notificationSwitchLong));
            updatePackageSwitch("com.tencent.mobileqq", SportUtils.isBitSet(2, this.notificationSwitchLong));
            updatePackageSwitch("com.tencent.mm", SportUtils.isBitSet(3, this.notificationSwitchLong));
            updatePackageSwitch("com.whatsapp", SportUtils.isBitSet(4, this.notificationSwitchLong));
            updatePackageSwitch("com.facebook.orca", SportUtils.isBitSet(5, this.notificationSwitchLong));
            updatePackageSwitch("com.twitter.android", SportUtils.isBitSet(6, this.notificationSwitchLong));
            updatePackageSwitch("com.linkedin.android", SportUtils.isBitSet(7, this.notificationSwitchLong));
            updatePackageSwitch("com.instagram.android", SportUtils.isBitSet(8, this.notificationSwitchLong));
            updatePackageSwitch("com.facebook.katana", SportUtils.isBitSet(9, this.notificationSwitchLong));
            updatePackageSwitch("APP_PACKAGE_OTHEER", SportUtils.isBitSet(10, this.notificationSwitchLong));
            updatePackageSwitch("jp.naver.line.android", SportUtils.isBitSet(11, this.notificationSwitchLong));
            updatePackageSwitch("com.viber.voip", SportUtils.isBitSet(12, this.notificationSwitchLong));
            updatePackageSwitch("com.skype.raider", SportUtils.isBitSet(13, this.notificationSwitchLong));
            updatePackageSwitch("com.microsoft.office.outlook", SportUtils.isBitSet(14, this.notificationSwitchLong));
            updatePackageSwitch("com.snapchat.android", SportUtils.isBitSet(15, this.notificationSwitchLong));
            updatePackageSwitch("com.kakao.talk", SportUtils.isBitSet(16, this.notificationSwitchLong));
            updatePackageSwitch("org.telegram.messenger.web", SportUtils.isBitSet(17, this.notificationSwitchLong));
            updatePackageSwitch("com.discord", SportUtils.isBitSet(18, this.notificationSwitchLong));
        }
    }

    /**
     * Searches notificationBeans from the front and returns the first bean whose getPkg equals str
     * in a case-sensitive comparison. Kotlin's equals also treats two nulls as equal. It returns
     * null when nothing matches, including while the list is still empty before initInfo. The cast
     * assumes every element is a NotificationBean; any other element type would throw
     * ClassCastException during the loop.
     */
    public final NotificationBean findNotificationBean(String str) {
        for (NotificationBean notificationBean : (ArrayList<NotificationBean>) this.notificationBeans) {
            if (kotlin.text.StringsKt.equals(notificationBean.getPkg(), str, false)) {
                return notificationBean;
            }
        }
        return null;
    }

    /**
     * Returns the stored isOpen flag of the matching bean. When no bean exists, or the bean's flag
     * is null, the app counts as open, so an app never toggled gets a row built with true.
     */
    public final boolean isPackageOpen(String str) {
        NotificationBean findNotificationBean = findNotificationBean(str);
        String str2 = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("输出notifinotifi" + findNotificationBean);
        Boolean isOpen = findNotificationBean != null ? findNotificationBean.isOpen() : null;
        if (isOpen != null) {
            return isOpen.booleanValue();
        }
        return true;
    }

    // Stores the app's switch in Realm and mirrors it into the device bit mask
    public final void updatePackageSwitch(String packageName, boolean enabled) {
        NotificationBean findNotificationBean = findNotificationBean(packageName);
        // Special case for the dialer before any bean exists, when notifications are supported:
        // bit 0 is written straight into the NOTIFICATION_SWITCH_LONG preference before the reload
        // below.
        if (Intrinsics.areEqual(packageName, SportUtils.getDialerPackage()) && findNotificationBean == null && this.notificationSupported) {
            long switchLong = SportUtils.setBit(0, enabled, this.notificationSwitchLong);
            SpUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG");
            com.google.firebase.sessions.v0_2.q().setNotificationSwitch(this.notificationSwitchLong);
        }
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("通知开关改变  " + enabled + "  " + packageName + "    ");
        // On a miss, the in-memory list is replaced with a mutable list from the reloadQuery call
        // and searched again. If the package is still missing, findNotificationBean stays null.
        // Everything from the bean replacement onward, including the mask update and the label
        // refresh, is then skipped.
        if (findNotificationBean == null) {
            this.notificationBeans = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(RealmExtensionsKt.j(new NotificationBean(), RealmQueryAction.reloadQuery));
            findNotificationBean = findNotificationBean(packageName);
        }
        if (Intrinsics.areEqual(packageName, "android.intent.action.DIAL")) {
            findNotificationBean = findNotificationBean("android.intent.action.DIAL");
        }
        if (Intrinsics.areEqual(packageName, "android.intent.action.SENDTO")) {
            findNotificationBean = findNotificationBean("android.intent.action.SENDTO");
        }
        if (Intrinsics.areEqual(packageName, "com.tencent.mm")) {
            findNotificationBean = findNotificationBean("com.tencent.mm");
        }
        // For these packages a NotificationBean carrying the new value is passed to
        // RealmExtensionsKt.q before the search. The search itself only covers notificationBeans,
        // so a package absent from that list still leaves findNotificationBean null.
        if (Intrinsics.areEqual(packageName, "com.kakao.talk")) {
            RealmExtensionsKt.q(new NotificationBean("com.kakao.talk", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.kakao.talk");
        }
        if (Intrinsics.areEqual(packageName, "com.zhiliaoapp.musically")) {
            RealmExtensionsKt.q(new NotificationBean("com.zhiliaoapp.musically", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.zhiliaoapp.musically");
        }
        if (Intrinsics.areEqual(packageName, "com.google.android.youtube")) {
            RealmExtensionsKt.q(new NotificationBean("com.google.android.youtube", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.google.android.youtube");
        }
        if (Intrinsics.areEqual(packageName, "com.pinterest")) {
            RealmExtensionsKt.q(new NotificationBean("com.pinterest", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.pinterest");
        }
        if (Intrinsics.areEqual(packageName, "com.reddit.frontpage")) {
            RealmExtensionsKt.q(new NotificationBean("com.reddit.frontpage", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.reddit.frontpage");
        }
        if (Intrinsics.areEqual(packageName, "com.tumblr")) {
            RealmExtensionsKt.q(new NotificationBean("com.tumblr", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.tumblr");
        }
        if (Intrinsics.areEqual(packageName, "com.google.android.gm")) {
            RealmExtensionsKt.q(new NotificationBean("com.google.android.gm", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.google.android.gm");
        }
        if (Intrinsics.areEqual(packageName, "com.discord")) {
            RealmExtensionsKt.q(new NotificationBean("com.discord", Boolean.valueOf(enabled)));
            findNotificationBean = findNotificationBean("com.discord");
        }
        // Changing the com.twitter.android switch also queues a DispatchRunnable through
        // runOnUiThread, which runs it at once when already on the main thread.
        if (Intrinsics.areEqual(packageName, "com.twitter.android")) {
            runOnUiThread(new DispatchRunnable(this, 8));
        }
        if (findNotificationBean != null) {
            // RealmExtensionsKt.b receives the old bean and a PackageDeleteQuery for this package.
            // This happens before the replacement bean is created and passed to
            // RealmExtensionsKt.q.
            RealmExtensionsKt.b(findNotificationBean, new PackageDeleteQuery(packageName));
            com.google.firebase.sessions.v0_2.g("通知开关改变  " + enabled + "  " + packageName + "    ");
            ArrayList arrayList = this.notificationBeans;
            // The old bean is replaced at the same index by a fresh one carrying the new value, so
            // the all-on check at the end of this method reads the updated flag.
            int indexOf = arrayList.indexOf(findNotificationBean);
            NotificationBean notificationBean = new NotificationBean(packageName, Boolean.valueOf(enabled));
            // indexOf returns -1 when the bean is no longer in the list. The guard keeps
            // ArrayList.set from throwing IndexOutOfBoundsException and leaves the list unchanged,
            // while the new bean is still passed to q.
            if (indexOf != -1 && indexOf < arrayList.size()) {
                arrayList.set(indexOf, notificationBean);
            }
            RealmExtensionsKt.q(notificationBean);
            // Each listed package maps to one fixed bit of NOTIFICATION_SWITCH_LONG. setBit
            // returns the updated mask, which is stored in the field and then in the preference.
            // Example: disabling the dialer on a mask of 7 clears bit 0 and stores 6. A package
            // not in this chain leaves the mask unchanged, but the mask is still reread, logged
            // and sent below.
            if (this.notificationSupported) {
                if (Intrinsics.areEqual(packageName, SportUtils.getDialerPackage())) {
                    this.notificationSwitchLong = SportUtils.setBit(0, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, SportUtils.getSmsAppPackage())) {
                    this.notificationSwitchLong = SportUtils.setBit(1, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.tencent.mobileqq")) {
                    this.notificationSwitchLong = SportUtils.setBit(2, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.tencent.mm")) {
                    this.notificationSwitchLong = SportUtils.setBit(3, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.whatsapp")) {
                    this.notificationSwitchLong = SportUtils.setBit(4, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.facebook.orca")) {
                    this.notificationSwitchLong = SportUtils.setBit(5, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.twitter.android")) {
                    this.notificationSwitchLong = SportUtils.setBit(6, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.linkedin.android")) {
                    this.notificationSwitchLong = SportUtils.setBit(7, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.instagram.android")) {
                    this.notificationSwitchLong = SportUtils.setBit(8, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.facebook.katana")) {
                    this.notificationSwitchLong = SportUtils.setBit(9, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "APP_PACKAGE_OTHEER")) {
                    this.notificationSwitchLong = SportUtils.setBit(10, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "jp.naver.line.android")) {
                    this.notificationSwitchLong = SportUtils.setBit(11, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.viber.voip")) {
                    this.notificationSwitchLong = SportUtils.setBit(12, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.skype.raider")) {
                    this.notificationSwitchLong = SportUtils.setBit(13, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.microsoft.office.outlook")) {
                    this.notificationSwitchLong = SportUtils.setBit(14, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.snapchat.android")) {
                    this.notificationSwitchLong = SportUtils.setBit(15, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.kakao.talk")) {
                    this.notificationSwitchLong = SportUtils.setBit(16, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "org.telegram.messenger.web")) {
                    this.notificationSwitchLong = SportUtils.setBit(17, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.discord")) {
                    this.notificationSwitchLong = SportUtils.setBit(18, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.zhiliaoapp.musically")) {
                    this.notificationSwitchLong = SportUtils.setBit(19, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.google.android.youtube")) {
                    this.notificationSwitchLong = SportUtils.setBit(20, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.pinterest")) {
                    this.notificationSwitchLong = SportUtils.setBit(21, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.reddit.frontpage")) {
                    this.notificationSwitchLong = SportUtils.setBit(22, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.tumblr")) {
                    this.notificationSwitchLong = SportUtils.setBit(23, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                } else if (Intrinsics.areEqual(packageName, "com.google.android.gm")) {
                    this.notificationSwitchLong = SportUtils.setBit(24, enabled, this.notificationSwitchLong);
                    SpUtils.put(Long.valueOf(this.notificationSwitchLong), "NOTIFICATION_SWITCH_LONG");
                }
                // The mask is reread from the preference after the write, so the field, the log
                // line and the value passed to setNotificationSwitch all match what was stored.
                this.notificationSwitchLong = SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L);
                FitCloudHelper.appendAndLog(new StringBuilder("输出对对对").append(packageName).append("+").append(enabled).append(" "), this.notificationSwitchLong);
                com.google.firebase.sessions.v0_2.q().setNotificationSwitch(this.notificationSwitchLong);
            }
            // Any switch change that reaches this point clears is_reset. The next initData or
            // UPDATE_TYPE_REMIND rebuild therefore uses the default or watch list, not the reset
            // or switch list.
            SpUtils.put(Boolean.FALSE, "is_reset");
            List<SettingItem> data = getSettingsAdapter().getData();
            ArrayList beans = this.notificationBeans;
            // The all-on/all-off text is recomputed only when the bean list is non-empty and has
            // exactly as many entries as the adapter has rows; otherwise the previous text stays.
            // The loop returns at the first bean whose isOpen is FALSE, leaving the all-on text.
            // If no bean is FALSE, the all-off text set on each pass remains, and a null flag
            // counts as open. Example: 16 beans, 16 rows and one closed bean give the all-on text.
            if (!beans.isEmpty() && beans.size() == data.size()) {
                for (NotificationBean bean : (ArrayList<NotificationBean>) beans) {
                    if (Intrinsics.areEqual(bean.isOpen(), Boolean.FALSE)) {
                        ((ActivityNotifiManagerBinding) getMBind()).f.setText(getString(StringRes.notification_all_on));
                        return;
                    }
                    ((ActivityNotifiManagerBinding) getMBind()).f.setText(getString(StringRes.notification_all_off));
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_notifi_manager;
    }

    /**
     * Picks the row builder. On a DEVICE_OPLAYER device with notify_list true, is_reset chooses
     * getSwitchSettingItems over getWatchSettingItems; on any other device, is_reset chooses
     * getResetSettingItems over getDefaultSettingItems. Example: a device that is not
     * DEVICE_OPLAYER, with is_reset true, shows the reset list whatever notify_list holds.
     */
    @Override
    public final void initData() {
        // The comparison with DEVICE_OPLAYER is exact and handles null, so any other value,
        // including null, takes the second branch.
        boolean isOplayer = Intrinsics.areEqual(this.deviceType, "DEVICE_OPLAYER");
        boolean allEnabled = true;
        // notify_list and is_reset both default to false when unset, so with neither preference
        // stored every device gets getDefaultSettingItems.
        if (isOplayer && SpUtils.getBoolean("notify_list", false)) {
            if (SpUtils.getBoolean("is_reset", false)) {
                getSettingsAdapter().setNewData(getSwitchSettingItems());
            } else {
                getSettingsAdapter().setNewData(getWatchSettingItems());
            }
        } else if (SpUtils.getBoolean("is_reset", false)) {
            getSettingsAdapter().setNewData(getResetSettingItems());
        } else {
            getSettingsAdapter().setNewData(getDefaultSettingItems());
        }
        // Scans the new rows for the first one whose isEnable is false; an empty list leaves
        // allEnabled true. Unlike the check at the end of updatePackageSwitch, this one reads the
        // adapter rows, not notificationBeans.
        Iterator<SettingItem> it = getSettingsAdapter().getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (!it.next().isEnable()) {
                allEnabled = false;
                break;
            }
        }
        // When every row is enabled the all-off text is shown, and when any row is disabled the
        // all-on text is shown. This is the same mapping updatePackageSwitch uses when it
        // refreshes the text.
        if (allEnabled) {
            ((ActivityNotifiManagerBinding) getMBind()).f.setText(getString(StringRes.notification_all_off));
        } else {
            ((ActivityNotifiManagerBinding) getMBind()).f.setText(getString(StringRes.notification_all_on));
        }
    }

    /**
     * Replaces notificationBeans with a mutable list built from RealmExtensionsKt.j using
     * RealmQueryAction.initialQuery. Until this runs, findNotificationBean finds nothing and
     * isPackageOpen reports every app as open.
     */
    @Override
    public final void initInfo() {
        this.notificationBeans = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(RealmExtensionsKt.j(new NotificationBean(), RealmQueryAction.initialQuery));
    }

    /**
     * Wires the toolbar, shows a dialog first when isNotificationEnabled returns false, creates
     * settingsAdapter and attaches it to the list, and syncs the switches when supported. It then
     * applies the theme colours and builds the linked help text.
     */
    @Override
    public final void initView() {
        ((ActivityNotifiManagerBinding) getMBind()).a.setOnClickListener(new NotifiClickListener(this, 0));

        ImageView imageView = ((ActivityNotifiManagerBinding) getMBind()).a;
        int toolbarIconColor = ColorRes.toolbarIconColor;
        AppServices oSportApplication = OSportApplication.companion;
        // The toolbar icon first gets the default toolbarIconColor tint; a theme with
        // navImageColor can replace it further down.
        imageView.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), toolbarIconColor));
        ((ActivityNotifiManagerBinding) getMBind()).e.setText(getString(StringRes.settings_notifi));
        if (!isNotificationEnabled()) {
            showNotificationDialog();
        }
        // The adapter starts empty; its rows arrive later through setNewData in initData or
        // onGetEvent.
        this.settingsAdapter = new SettingsAdapter(LayoutIds.item_settings, new ArrayList());
        getSettingsAdapter().openLoadAnimation(1);
        ((ActivityNotifiManagerBinding) getMBind()).c.setLayoutManager(new LinearLayoutManager(this));
        getSettingsAdapter().setOnItemClickListener(new androidx.camera.core.t_2(14));
        // setHasStableIds has to come before setAdapter below, because RecyclerView.Adapter throws
        // IllegalStateException if it is changed while observers are registered.
        getSettingsAdapter().setHasStableIds(true);
        ((ActivityNotifiManagerBinding) getMBind()).c.setAdapter(getSettingsAdapter());
        // The sync runs only after the adapter exists, because updatePackageSwitch reads
        // getSettingsAdapter().getData(). The adapter is still empty here, so the all-on/all-off
        // refresh inside updatePackageSwitch is skipped for every call made during this sync.
        if (this.notificationSupported) {
            syncNotificationSwitches();
        }
        ((ActivityNotifiManagerBinding) getMBind()).f.setOnClickListener(new NotifiClickListener(this, 1));

        // Theme colours are applied only when the theme has a global text colour. Colour strings
        // go through Color.parseColor, which throws IllegalArgumentException for an unknown
        // format; an empty string takes the R.color.white branch instead.
        DataColorBean themeColor = getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean whiteStyleEnabled = com.google.firebase.sessions.v0_2.r().isWhiteStyleEnabled();
            DataColorBean themeColor2 = getThemeColor();
            // The d, e and g view colours are skipped only when the theme is named white and
            // isWhiteStyleEnabled is true; any other combination applies them.
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white") || !whiteStyleEnabled) {
                View titleBar = ((ActivityNotifiManagerBinding) getMBind()).d;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor = themeColor3 != null ? themeColor3.getNavBackColor() : null;
                titleBar.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                TextView titleText = ((ActivityNotifiManagerBinding) getMBind()).e;
                DataColorBean themeColor4 = getThemeColor();
                String navTextColor = themeColor4 != null ? themeColor4.getNavTextColor() : null;
                titleText.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                TextView hintText = ((ActivityNotifiManagerBinding) getMBind()).g;
                DataColorBean themeColor5 = getThemeColor();
                String globalTextColor = themeColor5 != null ? themeColor5.getGlobalTextColor() : null;
                hintText.setTextColor(Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
            }

            // whiteBrandTheme is true only for two specific application IDs combined with a theme
            // named white. In that case the f text uses colorPrimary; otherwise it uses the
            // theme's navTextColor.
            boolean whiteBrandTheme = false;
            if (Intrinsics.areEqual(getPackageName(), "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(getPackageName(), "com.dradanor.crivitwatch")) {
                DataColorBean themeColor6 = getThemeColor();
                whiteBrandTheme = Intrinsics.areEqual(themeColor6 != null ? themeColor6.getThemeName() : null, "white");
            }
            if (whiteBrandTheme) {
                TextView textView = ((ActivityNotifiManagerBinding) getMBind()).f;
                int colorPrimary = ColorRes.colorPrimary;
                textView.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), colorPrimary));
            } else {
                TextView textView2 = ((ActivityNotifiManagerBinding) getMBind()).f;
                DataColorBean themeColor7 = getThemeColor();
                String navTextColor = themeColor7 != null ? themeColor7.getNavTextColor() : null;
                textView2.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }

            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colours produce a left-to-right GradientDrawable on the b
            // view. Any other count uses the first entry as a flat colour.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] iArr = new int[2];
                io.realm.RealmList backGroundColorLists2 = getBackGroundColorLists();
                String str = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
                iArr[0] = Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str);
                io.realm.RealmList backGroundColorLists3 = getBackGroundColorLists();
                String str2 = backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null;
                iArr[1] = Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2) ? R.color.white : Color.parseColor(str2);
                ((ActivityNotifiManagerBinding) getMBind()).b.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr));
            } else {
                View view2 = ((ActivityNotifiManagerBinding) getMBind()).b;
                io.realm.RealmList backGroundColorLists4 = getBackGroundColorLists();
                String str3 = backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null;
                view2.setBackgroundColor(Intrinsics.areEqual(str3, "") && TextUtils.isEmpty(str3) ? R.color.white : Color.parseColor(str3));
            }
        }

        DataColorBean themeColor8 = getThemeColor();
        // The navImageColor tint is applied only when the theme defines one and is not named
        // white, and it replaces the toolbarIconColor tint set earlier.
        if ((themeColor8 != null ? themeColor8.getNavImageColor() : null) != null) {
            DataColorBean themeColor9 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor9 != null ? themeColor9.getThemeName() : null, "white")) {
                ImageView imageView2 = ((ActivityNotifiManagerBinding) getMBind()).a;
                DataColorBean themeColor10 = getThemeColor();
                String navImageColor = themeColor10 != null ? themeColor10.getNavImageColor() : null;
                imageView2.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        ((ActivityNotifiManagerBinding) getMBind()).h.setOnClickListener(new NotifiClickListener(this, 2));
        // The help message is built from the no-message text, a space and the solution text; only
        // the solution text is made clickable below.
        String solution = androidx.recyclerview.widget.a_2.j(oSportApplication, StringRes.notification_view_solution, "getContext().resources.getString(id)");
        String message = StringHelper.join(androidx.recyclerview.widget.a_2.j(oSportApplication, StringRes.notification_no_message, "getContext().resources.getString(id)"), " ", solution);
        ((ActivityNotifiManagerBinding) getMBind()).g.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView3 = ((ActivityNotifiManagerBinding) getMBind()).g;
        // The clickable link text sits in the second half of the message
        int start = kotlin.text.StringsKt.indexOf(message, solution, message.length() / 2, false);
        // Example: if the message is 41 characters and ends with a 10-character solution text, the
        // search starts at 20 and gives start 31 and end 41. If the solution text does not occur
        // at or after the midpoint, start is -1 and setSpan throws IndexOutOfBoundsException.
        int end = solution.length() + start;
        SpannableString spannableString = new SpannableString(message);
        // The click, underline and colour spans all use the same start and end, so all three cover
        // exactly the solution text.
        spannableString.setSpan(new FaqSpan(this), start, end, 33);
        spannableString.setSpan(new UnderlineSpan(), start, end, 33);
        spannableString.setSpan(new ForegroundColorSpan(-16776961), start, end, 33);
        textView3.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Unregisters from the EventBus through the base class, pairing with registerEventBus in
     * onStart.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, which the adapter updates here
     * need. It acts only on UPDATE_TYPE_REMIND messages and only when notificationSupported is
     * true. The switches are first synced from the mask, then the rows are rebuilt with the same
     * builder choice as initData. The all-on/all-off text is not recalculated here apart from any
     * refresh updatePackageSwitch makes during the sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
        if (Intrinsics.areEqual(messageEvent.messageType, "UPDATE_TYPE_REMIND") && this.notificationSupported) {
            syncNotificationSwitches();
            if (Intrinsics.areEqual(this.deviceType, "DEVICE_OPLAYER") && SpUtils.getBoolean("notify_list", false)) {
                if (SpUtils.getBoolean("is_reset", false)) {
                    getSettingsAdapter().setNewData(getSwitchSettingItems());
                } else {
                    getSettingsAdapter().setNewData(getWatchSettingItems());
                }
            } else if (SpUtils.getBoolean("is_reset", false)) {
                getSettingsAdapter().setNewData(getResetSettingItems());
            } else {
                getSettingsAdapter().setNewData(getDefaultSettingItems());
            }
            String str = LogConfig.LINE_SEPARATOR;
            FitCloudHelper.logList("输出datadata=+￥", getSettingsAdapter().getData());
        }
    }

    /**
     * Registers this activity with the EventBus through the base class so that onGetEvent can
     * receive messages; unregistration happens in onDestroy.
     */
    @Override
    public final void onStart() {
        super.onStart();
        registerEventBus(this);
    }
}
