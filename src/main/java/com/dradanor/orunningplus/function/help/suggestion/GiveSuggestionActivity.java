/*
 * Builds the diagnostic report attached to user feedback, and styles the suggestion screen. At
 * construction the activity captures the device info and a normalized watch name. initView sets up
 * the toolbar, starts the asynchronous installation-id request, applies theme colors and wires the
 * commit button. buildFeedbackJson refreshes the permission flags and collects the denied ones in
 * a map. It then gathers app, phone and watch values into a FeedBackModel and serializes it as
 * indented JSON, falling back to Gson. The flag fields and installationId are state shared between
 * these steps, so the JSON carries whatever id has arrived by the time it runs.
 */
package com.dradanor.orunningplus.function.help.suggestion;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.a_2;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.google.gson.Gson;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.FeedBackModel;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import app.compat.TypeUtils;

import com.google.firebase.FirebaseApp;

import app.config.AppConstants;

import com.google.firebase.installations.FirebaseInstallationsApi;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import res.StringRes;

import strings.StringHelper;

public final class GiveSuggestionActivity extends BaseActivity<ActivityGiveSuggestionBinding> {
    /**
     * Read once when the activity is constructed, so later changes to the connected device are not
     * reflected here.
     */
    public final DeviceInfo deviceInfo = v0_2.p().getDeviceInfo();
    public String installationId = "";
    public boolean hasAnswerPhoneCallsPermission;
    public boolean hasBluetoothEnabled;
    public boolean hasBluetoothScanPermission;
    public boolean hasCameraPermission;
    public boolean hasCoarseLocationPermission;
    public boolean hasFineLocationPermission;
    public boolean hasForegroundServicePermission;
    public boolean hasNetworkStatePermission;
    public boolean hasPostNotificationsPermission;
    public boolean hasReadCallLogPermission;
    public boolean hasReadContactsPermission;
    public boolean hasReadExternalStoragePermission;
    public boolean hasReadMediaImagesPermission;
    public boolean hasReadPhoneStatePermission;
    public boolean hasReadSmsPermission;
    public boolean hasReceiveSmsPermission;
    public boolean hasWriteExternalStoragePermission;
    public final String[] emails = {AppConstants.supportEmail};
    public boolean isIgnoringBatteryOptimizations;
    public boolean isNotificationEnabled;
    public final ArrayList selectedImages = new ArrayList();
    /**
     * Night mode is read from the "IS_NIGHT" preference once, at construction, defaulting to day
     * mode when unset.
     */
    public final boolean isNightMode = SpUtils.getBoolean("IS_NIGHT", false);
    /**
     * Empty until buildFeedbackJson first fills it from deviceInfo; after that it is kept for
     * later calls.
     */
    public String bleName = "";
    public final String normalizedBleName;
    public boolean shouldShowTips = true;
    public static final int DEFAULT_VALUE = 0;
    public static final int STABILITY = 0;

    /**
     * Derives normalizedBleName from the current device's name; a null name becomes "", so the
     * field is never null.
     */
    public GiveSuggestionActivity() {
        String rawBleName = v0_2.p().getDeviceInfo().getBleName();
        String safeBleName = rawBleName == null ? "" : rawBleName;
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps upper-casing independent of the user's language, so letters such as
        // "i" map the same way on every device.
        String upperBleName = safeBleName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperBleName, "toUpperCase(...)");
        // Upper-cased device name with all whitespace removed
        this.normalizedBleName = new Regex("\\s").replace(upperBleName, "");
    }

    /**
     * Returns the report as a JSON string. As a side effect it overwrites the permission and
     * status flag fields and may set bleName, so the fields stay current after the call.
     */
    public final String buildFeedbackJson() {
        this.hasBluetoothEnabled = isBTEnabled();
        int sdkInt = Build.VERSION.SDK_INT;
        // BLUETOOTH_SCAN exists only from API 31; below that the flag is left alone here and
        // forced true further down. A check result of 0 means the permission is granted.
        if (sdkInt >= 31) {
            this.hasBluetoothScanPermission = ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == 0;
        }
        this.hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        this.hasFineLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
        // FOREGROUND_SERVICE is checked only from API 28.
        if (sdkInt >= 28) {
            this.hasForegroundServicePermission = ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE") == 0;
        }
        this.hasAnswerPhoneCallsPermission = ContextCompat.checkSelfPermission(this, "android.permission.ANSWER_PHONE_CALLS") == 0;
        this.hasCameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0;
        this.hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        this.hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        this.hasReadCallLogPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == 0;
        this.hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0;
        this.hasReceiveSmsPermission = ContextCompat.checkSelfPermission(this, "android.permission.RECEIVE_SMS") == 0;
        this.hasNetworkStatePermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == 0;
        this.hasReadContactsPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0;
        this.hasReadSmsPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_SMS") == 0;
        // READ_MEDIA_IMAGES and POST_NOTIFICATIONS exist only from API 33; on older versions they
        // are set true below instead.
        if (sdkInt >= 33) {
            this.hasReadMediaImagesPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
            this.hasPostNotificationsPermission = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        }
        this.isNotificationEnabled = isNotificationEnabled();
        this.isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations();
        // Permissions that do not exist on the running Android version count as granted
        if (sdkInt >= 33) {
            // These assignments run after the checks above and replace their results. For example,
            // on API 34 the storage flags become true, so storage never appears in the map, while
            // on API 30 the media, notification and Bluetooth-scan flags become true.
            this.hasReadExternalStoragePermission = true;
            this.hasWriteExternalStoragePermission = true;
        } else {
            this.hasReadMediaImagesPermission = true;
            this.hasPostNotificationsPermission = true;
        }
        if (sdkInt < 31) {
            this.hasBluetoothScanPermission = true;
        }
        if (sdkInt >= 28) {
            Boolean.compare(this.hasForegroundServicePermission, true);
        }
        // The watch name is trimmed of surrounding whitespace but otherwise kept as reported,
        // unlike normalizedBleName.
        if (Intrinsics.areEqual(this.bleName, "")) {
            this.bleName = StringsKt.trim((CharSequence) String.valueOf(this.deviceInfo.getBleName())).toString();
        }
        // Holds only the items whose flag is false, keyed by permission name, so a device with
        // everything granted produces an empty "Permission" object.
        HashMap hashMap = new HashMap();
        if (!this.hasBluetoothEnabled) {
            // Each denied item is handed to a_2.x together with its flag, a human-readable
            // description, the map and its key name.
            a_2.x(this.hasBluetoothEnabled, "  permission to access Bluetooth hardware on the device.", hashMap, "BLUETOOTH");
        }
        if (!this.hasBluetoothScanPermission) {
            a_2.x(this.hasBluetoothScanPermission, "  Permission to scan Bluetooth devices.", hashMap, "BLUETOOTH_SCAN");
        }
        if (!this.hasCoarseLocationPermission) {
            a_2.x(this.hasCoarseLocationPermission, " Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi.", hashMap, "ACCESS_COARSE_LOCATION");
        }
        if (!this.hasFineLocationPermission) {
            a_2.x(this.hasFineLocationPermission, "  Access precise location information, such as obtaining the accurate location of the device using GPS.", hashMap, "ACCESS_FINE_LOCATION");
        }
        if (!this.hasForegroundServicePermission) {
            a_2.x(this.hasForegroundServicePermission, "  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system.", hashMap, "FOREGROUND_SERVICE");
        }
        if (!this.hasAnswerPhoneCallsPermission) {
            a_2.x(this.hasAnswerPhoneCallsPermission, "  Allows the application to automatically answer phone calls.", hashMap, "ANSWER_PHONE_CALLS");
        }
        if (!this.hasCameraPermission) {
            a_2.x(this.hasCameraPermission, "  Access the device's camera for taking photos or recording videos.", hashMap, "CAMERA");
        }
        if (!this.hasReadExternalStoragePermission) {
            a_2.x(this.hasReadExternalStoragePermission, "  Read files from external storage (such as SD card).", hashMap, "READ_EXTERNAL_STORAGE");
        }
        if (!this.hasWriteExternalStoragePermission) {
            a_2.x(this.hasWriteExternalStoragePermission, "  Write files to external storage (such as SD card).", hashMap, "WRITE_EXTERNAL_STORAGE");
        }
        if (!this.hasReadCallLogPermission) {
            a_2.x(this.hasReadCallLogPermission, "  Read call logs.", hashMap, "READ_CALL_LOG");
        }
        if (!this.hasReadPhoneStatePermission) {
            a_2.x(this.hasReadPhoneStatePermission, "  Read phone state information, such as the unique ID of the device, network status, and phone number.", hashMap, "READ_PHONE_STATE");
        }
        if (!this.hasReceiveSmsPermission) {
            a_2.x(this.hasReceiveSmsPermission, "  Receive SMS messages.", hashMap, "RECEIVE_SMS");
        }
        if (!this.hasNetworkStatePermission) {
            a_2.x(this.hasNetworkStatePermission, " Access network state information, such as checking network connectivity status and type.", hashMap, "ACCESS_NETWORK_STATE");
        }
        if (!this.hasReadContactsPermission) {
            a_2.x(this.hasReadContactsPermission, "  Read contact information.", hashMap, "READ_CONTACTS");
        }
        if (!this.hasReadSmsPermission) {
            a_2.x(this.hasReadSmsPermission, "  Read SMS messages.", hashMap, "READ_SMS");
        }
        if (!this.isNotificationEnabled) {
            a_2.x(this.isNotificationEnabled, "  Access and manage notification policies to control notification behavior on devices", hashMap, "ACCESS_NOTIFICATION_POLICY");
        }
        if (!this.isIgnoringBatteryOptimizations) {
            a_2.x(this.isIgnoringBatteryOptimizations, "  Ignore battery optimization to ensure that your application can run continuously in the background", hashMap, "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        }
        if (!this.hasReadMediaImagesPermission) {
            a_2.x(this.hasReadMediaImagesPermission, "  Permission to access media image (picture) files on your device.", hashMap, "READ_MEDIA_IMAGES");
        }
        if (!this.hasPostNotificationsPermission) {
            a_2.x(this.hasPostNotificationsPermission, "  Notification runtime permission", hashMap, "POST_NOTIFICATIONS");
        }
        // Logs the collected permission map before the report is assembled.
        v0_2.g("\u8f93\u51fapermissionHashMap==\uffe5" + hashMap);
        String androidId = OSportApplication.commonServerParameter.getAndroidId();
        // FIID carries the installation id once it has arrived; it is "" until then.
        String fiid = this.installationId;
        String bdAddr = a_2.f();
        SportUtils sportUtils = m0_2.b;
        // Joins name, version name and version code. For example, "App", "1.2.3" and 45 give
        // "App,1.2.3,Build:45".
        String appInfo = sportUtils.getAppName(this) + "," + sportUtils.getVersionName(this) + ",Build:" + sportUtils.getVersionCode(this);
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        String phoneModel = StringHelper.join(brand, Build.MODEL);
        String osVersion = StringHelper.join("Android", Build.VERSION.RELEASE);
        String language = "" + Locale.getDefault().getLanguage();
        String smartwatchBrand = this.bleName;
        String smartwatchModel = this.normalizedBleName;
        // Concatenating with "" makes this always a String; a null adapter id appears as the text
        // "null".
        String adapterId = "" + b.j().getAdapterId();
        String svSource = y0_2.j0();
        // The last four characters of the Strava client secret, fewer while it is unset (" "). For
        // example, "abcdef12" gives "ef12", which becomes "ef12:OK".
        String substring = svSource.substring(Math.max(0, svSource.length() - 4));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String svValue = "" + substring.concat(":OK");
        String fbValue = "" + StringHelper.join(y0_2.s(), ":", y0_2.r());
        // Joins two stored preference values, each defaulting to "0000", then appends ":OK". With
        // nothing stored this gives "0000:0000:OK".
        String owText = SpUtils.getString("android_id_last_digits", "0000") + ":" + SpUtils.getString("weather_api_key", "0000") + ":OK";
        String owValue = "" + owText;
        String deviceCode = TypeUtils.getDeviceCode(v0_2.p().getDeviceInfo());
        // The constructor arguments are positional and nearly all are Strings, so reordering them
        // would mislabel fields without a compile error.
        FeedBackModel feedBackModel = new FeedBackModel(androidId, fiid, bdAddr, appInfo, phoneModel, osVersion, language, smartwatchBrand, smartwatchModel, adapterId, hashMap, svValue, fbValue, owValue, deviceCode);
        Gson gson = new Gson();
        try {
            // The keys are written out by name here, so the JSON field names are fixed in this
            // method rather than taken from the model's field names.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UUID", feedBackModel.getUUID());
            jsonObject.put("FIID", feedBackModel.getFIID());
            jsonObject.put("BD_ADDR", feedBackModel.getBD_ADDR());
            jsonObject.put("APP", feedBackModel.getAPP());
            jsonObject.put("PhoneModel", feedBackModel.getPhoneModel());
            jsonObject.put("PhoneOSVersion", feedBackModel.getPhoneOSVersion());
            jsonObject.put("Language", feedBackModel.getLanguage());
            jsonObject.put("SmartwatchBrand", feedBackModel.getSmartwatchBrand());
            jsonObject.put("SmartwatchModel", feedBackModel.getSmartwatchModel());
            jsonObject.put("AdapterID", feedBackModel.getAdapterID());
            jsonObject.put("SV", feedBackModel.getSV());
            jsonObject.put("FB", feedBackModel.getFB());
            jsonObject.put("OW", feedBackModel.getOW());
            jsonObject.put("ProtoID", feedBackModel.getProtoID());
            // The permission map is nested as its own object under "Permission", one string entry
            // per denied item.
            JSONObject permissionObject = new JSONObject();
            for (Map.Entry<String, String> entry : feedBackModel.getPermission().entrySet()) {
                permissionObject.put(entry.getKey(), entry.getValue());
            }
            jsonObject.put("Permission", permissionObject);
            // Indents the output by four spaces per level.
            String jsonString = jsonObject.toString(4);
            Intrinsics.checkNotNullExpressionValue(jsonString, "jsonString");
            return jsonString;
        } catch (Exception exception) {
            v0_2.g("\u8f93\u51fatoJsonException==" + exception);
            String json = gson.toJson(feedBackModel);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(feedBackModel)");
            return json;
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_give_suggestion;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityGiveSuggestionBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.give_suggestion);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.give_suggestion)");
        initToolbar(toolbarCommonBinding, string, true);
        ((com.google.android.gms.tasks.Task) ((FirebaseInstallationsApi) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class)).getId()).addOnCompleteListener(new androidx.camera.core.impl.CallbackDispatcher(this, 4));
        DataColorBean themeColor = getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean enabled = v0_2.r().isEnabled();
            DataColorBean themeColor2 = getThemeColor();
            // The toolbar text and background take the theme's navigation colors unless the theme
            // is named "white" while v0_2.r().isEnabled() is true.
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white") || !enabled) {
                TextView textView = ((ActivityGiveSuggestionBinding) getMBind()).includeToolbar.toolbarTitle;
                DataColorBean themeColor3 = getThemeColor();
                String navTextColor = themeColor3 != null ? themeColor3.getNavTextColor() : null;
                textView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                View view = ((ActivityGiveSuggestionBinding) getMBind()).includeToolbar.toolbarLayout;
                DataColorBean themeColor4 = getThemeColor();
                String navBackColor = themeColor4 != null ? themeColor4.getNavBackColor() : null;
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }
            TextView textView2 = ((ActivityGiveSuggestionBinding) getMBind()).tvLabel;
            DataColorBean themeColor5 = getThemeColor();
            textView2.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
            TextView textView3 = ((ActivityGiveSuggestionBinding) getMBind()).tvHint;
            DataColorBean themeColor6 = getThemeColor();
            textView3.setTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGrayTextColor() : null));
            // With exactly two background colors the root gets a left-to-right gradient from the
            // first to the second; any other list uses its first entry as a solid color.
            RealmList backGroundColorLists = getBackGroundColorLists();
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] iArr = new int[2];
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                iArr[0] = SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                iArr[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                ((ActivityGiveSuggestionBinding) getMBind()).rootLayout.setBackground(gradientDrawable);
            } else {
                View view2 = ((ActivityGiveSuggestionBinding) getMBind()).rootLayout;
                RealmList backGroundColorLists3 = getBackGroundColorLists();
                view2.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists3 != null ? (String) backGroundColorLists3.get(0) : null));
            }
            // The cell background follows the theme only in day mode; in night mode the layout's
            // own color is kept.
            if (!this.isNightMode) {
                View view3 = ((ActivityGiveSuggestionBinding) getMBind()).cellLayout;
                DataColorBean themeColor7 = getThemeColor();
                view3.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getHomeCellBackColor() : null));
            }
        }
        ((ActivityGiveSuggestionBinding) getMBind()).btnCommit.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }
}
