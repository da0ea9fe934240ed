/*
 * Runs a diagnostics screen that checks app permissions and several system switches, asks for the
 * firmware version, queries app update info, and marks each result row with an in-progress, OK or
 * failed icon. initView themes the toolbar and content and starts every row on an animated icon.
 * onResume then clears missingPermissions, reruns checkPermissions, starts the update-info task,
 * and either posts a firmware-check event or marks firmware as done. Firmware answers arrive later
 * in onGetEvent. The ok and checked flags are state shared with reportResult, which saves the
 * combined outcome only once both permissionsChecked and firmwareChecked are true.
 */
package com.dradanor.orunningplus.function.diagnostics;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.google.android.gms.internal.measurement.s4_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Lazy;

import app.sleep.Util;

import events.EventPoster;

import io.realm.RealmList;

import java.util.ArrayList;

import listeners.UnitSetWheelListener;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

import popup.PopupMenuItemListener;

import res.StringRes;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

public final class DiagnosticsActivity extends BaseActivity<ActivityDiagnosticsBinding> {
    /**
     * Matches case 0 in DiagnosticsClickListener, the case that opens DiagnosticsSettingActivity.
     */
    public static final int DEFAULT_CLICK_TYPE = 0;
    /**
     * Loaded once per activity instance when it is constructed; reportResult stops this animation
     * once both checks are done.
     */
    public final GifDrawable testingDrawable = GifDrawable.createFromResource(DisplayUtils.getResources2(), DrawableIds.testing);
    /**
     * One GIF instance is set as the background of three views in initView, so all three show the
     * same animation.
     */
    public final GifDrawable processingDrawable = GifDrawable.createFromResource(DisplayUtils.getResources2(), DrawableIds.icon_processing);
    /**
     * The fail and ok drawables are swapped onto a row as each result arrives; the same instances
     * are reused across rows.
     */
    public final Drawable failDrawable = ContextCompat.getDrawable(DisplayUtils.getAppContext(), DrawableIds2.fix_feed);
    public final Drawable okDrawable = ContextCompat.getDrawable(DisplayUtils.getAppContext(), DrawableIds2.icon_ok);

    /**
     * Start true, so reportResult counts an item as passing until a check sets it false.
     */
    public boolean connectionOk = true;
    public boolean firmwareOk = true;
    public boolean permissionsOk = true;

    /**
     * Both checked flags must be true before reportResult saves anything; onResume or onGetEvent
     * sets firmwareChecked.
     */
    public boolean firmwareChecked = false;
    public boolean permissionsChecked = false;
    // Set once the app update check has answered.
    public boolean checkUpdate = false;

    /**
     * checkPermissions only appends to this list, except that it clears it when a saved list
     * replaces the required set, so callers clear it first as onResume does.
     */
    public final ArrayList<String> missingPermissions =new ArrayList<>();

    @Override
    public final void initData() {

    }


    @Override
    public final void initView() {
        // Registration lets onGetEvent receive firmware events; onDestroy unregisters.
        registerEventBus(this);
        ToolbarCommonBinding toolbarCommonBinding= ((ActivityDiagnosticsBinding) getMBind()).a;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding,"mBind.includeToolbar");
        String string = getString(StringRes.help_diagnostics);
        Intrinsics.checkNotNullExpressionValue(string,"getString(RU.string.help_diagnostics)");

        initToolbar(toolbarCommonBinding,string,true);

        DataColorBean dataColorBean = getThemeColor();
        // All theme recoloring below runs only when the theme has a global text color.
        String globalTextColor = dataColorBean!=null ?dataColorBean.getGlobalTextColor():null;
        if(globalTextColor!=null){
            Lazy appConfig = AppConfig.instance;
            boolean customThemeColor = v0_2.r().b();

            DataColorBean dataColorBean2 = getThemeColor();
            String themeName = dataColorBean2!=null ?dataColorBean2.getThemeName():null;

            // Toolbar text and background are recolored unless the theme is named "white" and the
            // flag read above is true.
            if(!(Intrinsics.areEqual(themeName,"white") && customThemeColor)){
                TextView textView=((ActivityDiagnosticsBinding) getMBind()).a.d;
                DataColorBean dataColorBean3 = getThemeColor();
                String navTextColor = dataColorBean3!=null ?dataColorBean3.getNavTextColor():null;
                // Only an exact empty string takes the fallback; any other value goes to
                // Color.parseColor, so "#FF0000" gives opaque red.
                textView.setTextColor(Intrinsics.areEqual(navTextColor,"") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                View view=((ActivityDiagnosticsBinding) getMBind()).a.c;
                DataColorBean dataColorBean4 = getThemeColor();
                String navBackColor = dataColorBean4!=null ? dataColorBean4.getNavBackColor():null;
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor,"") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }

            TextView textView= ((ActivityDiagnosticsBinding) getMBind()).g;
            DataColorBean dataColorBean5 = getThemeColor();
            // The same global text color is applied to three text views in turn.
            int parseColorOrWhite = SportUtils.parseColorOrWhite(dataColorBean5 != null ? dataColorBean5.getGlobalTextColor():null);
            textView.setTextColor(parseColorOrWhite);

            TextView textView2= ((ActivityDiagnosticsBinding) getMBind()).h;
            DataColorBean dataColorBean6 = getThemeColor();
            int parseColorOrWhite2 = SportUtils.parseColorOrWhite(dataColorBean6 != null ? dataColorBean6.getGlobalTextColor():null);
            textView2.setTextColor(parseColorOrWhite2);

            TextView textView3= ((ActivityDiagnosticsBinding) getMBind()).i;
            DataColorBean dataColorBean7 = getThemeColor();
            int parseColorOrWhite3 = SportUtils.parseColorOrWhite(dataColorBean7 != null ? dataColorBean7.getGlobalTextColor():null);
            textView3.setTextColor(parseColorOrWhite3);

            RealmList backGroundColorLists = getBackGroundColorLists();
            // A list of exactly two colors becomes a left-to-right gradient, so ["#000000",
            // "#FFFFFF"] fades from black to white.
            boolean b = backGroundColorLists!=null && backGroundColorLists.size()==2;
            if(b){
                int[] colors = new int[2];
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists1!=null ? (String)backGroundColorLists1.get(0):null);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2!=null ? (String)backGroundColorLists2.get(1):null);
                Drawable drawable=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                ((ActivityDiagnosticsBinding) getMBind()).f.setBackground(drawable);
            }
            else{
                // Any other list size uses only the first entry as a solid background.
                View view = ((ActivityDiagnosticsBinding) getMBind()).f;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                view.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists1!=null ? (String)backGroundColorLists1.get(0):null));
            }
        }
        DataColorBean dataColorBean2 = getThemeColor();
        String navImageColor=dataColorBean2!=null?dataColorBean2.getNavImageColor():null;
        // The icon is tinted only when a nav image color exists and the theme is not "white", yet
        // the tint value comes from navTextColor.
        if(navImageColor!=null){
            DataColorBean dataColorBean3 = getThemeColor();
            boolean b=Intrinsics.areEqual(dataColorBean3!=null?dataColorBean3.getThemeName():null,"white");
            if(!b){
                ImageView imageView = ((ActivityDiagnosticsBinding) getMBind()).a.a;
                DataColorBean dataColorBean4 = getThemeColor();
                String navTextColor = dataColorBean4!=null?dataColorBean4.getNavTextColor():null;
                imageView.setColorFilter( (Intrinsics.areEqual(navTextColor,"") && TextUtils.isEmpty(navTextColor)) ? R.color.white : Color.parseColor(navTextColor));
            }
        }

        ((ActivityDiagnosticsBinding) getMBind()).e.setBackground(testingDrawable);
        ((ActivityDiagnosticsBinding) getMBind()).d.setBackground(processingDrawable);
        ((ActivityDiagnosticsBinding) getMBind()).b.setBackground(processingDrawable);
        ((ActivityDiagnosticsBinding) getMBind()).c.setBackground(processingDrawable);

        // The firmware row stays visible only for a connected device that is not a DEVICE_UET model
        BleConnectManager bleManager = BleConnectManager.lazyInstance;
        if(com.google.firebase.sessions.settings.b.j().k()){
            Lazy userManager = UserDataManager.lazyInstance;
            boolean deviceType=Util.isDeviceType("DEVICE_UET");
            if(!deviceType){
                return;
            }
        }
        ((ActivityDiagnosticsBinding) getMBind()).c.setVisibility(View.INVISIBLE);

    }

    @Override
    public final void initInfo() {
    }

    /**
     * Builds the required permission list for the running API level, records every ungranted
     * permission and every disabled switch in missingPermissions, then paints the row OK or
     * failed.
     */
    public final void checkPermissions(){
        BleConnectManager bleManager = BleConnectManager.lazyInstance;
        boolean connected = com.google.firebase.sessions.settings.b.j().k();
        if(!connected){
            Lazy userManager = UserDataManager.lazyInstance;
            // When the check above is false and the stored BLE name is empty, the row passes
            // without checking anything.
            if(Intrinsics.areEqual(v0_2.p().a().getBleName(),"")){
                ((ActivityDiagnosticsBinding) getMBind()).d.setBackground(okDrawable);
                permissionsOk=true;
                ((ActivityDiagnosticsBinding) getMBind()).d.setAnimation(null);
                reportResult();
                return;
            }
        }

        // toMutableList returns a new list, so the additions and removals below leave the source
        // collection untouched.
        ArrayList requiredPermissions = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) s4_2.c_3);
        // API gates: 28 adds FOREGROUND_SERVICE, 31 adds BLUETOOTH_SCAN, 33 adds media and
        // notification permissions and drops both storage ones. On API 33 the list gains five
        // entries and loses two.
        if(Build.VERSION.SDK_INT >= 28){
            requiredPermissions.add("android.permission.FOREGROUND_SERVICE");
        }
        requiredPermissions.add("android.permission.ANSWER_PHONE_CALLS");
        if(Build.VERSION.SDK_INT >=31){
            requiredPermissions.add("android.permission.BLUETOOTH_SCAN");
        }
        if(Build.VERSION.SDK_INT >= 33){
            requiredPermissions.add("android.permission.READ_MEDIA_IMAGES");
            requiredPermissions.add("android.permission.POST_NOTIFICATIONS");
            requiredPermissions.remove("android.permission.READ_EXTERNAL_STORAGE");
            requiredPermissions.remove("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        ArrayList savedPermissions = com.bumptech.glide.c.Q();
        // A non-empty list returned here replaces the computed list entirely.
        if(!savedPermissions.isEmpty()){
            missingPermissions.clear();
            requiredPermissions = savedPermissions;
        }

        for(String str:(ArrayList<String>) requiredPermissions){
            boolean hasPermission = PopupMenuItemListener.hasPermission(this,str);
            if(!hasPermission){
                missingPermissions.add(str);
            }
        }

        // The switch checks below add permission-style strings as labels, so the list mixes real
        // permissions with switch states.
        boolean bTEnabled = this.isBTEnabled();
        if(!bTEnabled){
            missingPermissions.add("android.permission.BLUETOOTH");
        }

        boolean notificationEnabled = this.isNotificationEnabled();
        if(!notificationEnabled){
            missingPermissions.add("android.permission.ACCESS_NOTIFICATION_POLICY");
        }

        boolean locationEnabled= false;
        try {
            int mode = Settings.Secure.getInt(getContentResolver(), "location_mode");
            // Settings.Secure location_mode 0 means location is off.
            locationEnabled=mode != 0;
        } catch (Settings.SettingNotFoundException e) {
            // When the setting is missing, locationEnabled stays false and location is reported
            // missing.
            e.printStackTrace();
        }
        boolean locationDisabled = !locationEnabled;
        if(locationDisabled){
            missingPermissions.add("android.permission-group.LOCATION");
        }

        boolean flag = isIgnoringBatteryOptimizations();
        if (!flag) {
            missingPermissions.add("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        }

        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand,"BRAND");
        // BRAND is compared case-sensitively. WRITE_EXTERNAL_STORAGE is ignored only when it is
        // the single required entry, e.g. a saved list holding just that permission.
        if(brand.equals("samsung")){
            if(missingPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE") && requiredPermissions.size()==1){
                missingPermissions.remove("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }

        String lineSeparator = LogConfig.LINE_SEPARATOR;
        // Both calls feed the log line only; they do not affect the result.
        boolean notificationEnabled2 = this.isNotificationEnabled();
        boolean notificationEnabled3 = this.isNotificationEnabled();
        String msg = "输出permissionsList="+missingPermissions+"  +"+notificationEnabled2+"+"+notificationEnabled3;
        v0_2.g(msg);
        String msg2 = "权限检查 " + missingPermissions + " ";
        v0_2.g(msg2);
        // Empty list: OK icon, animation cleared, then reportResult.
        if(missingPermissions.isEmpty()){
            ((ActivityDiagnosticsBinding) getMBind()).d.setBackground(okDrawable);
            permissionsOk=true;
            ((ActivityDiagnosticsBinding) getMBind()).d.setAnimation(null);
            reportResult();
        }
        else{
            permissionsOk=false;
            ((ActivityDiagnosticsBinding) getMBind()).d.setBackground(failDrawable);
            ImageView imageView = ((ActivityDiagnosticsBinding) getMBind()).d;
            Intrinsics.checkNotNullExpressionValue(imageView,"mBind.ivPermissons");
            setFlickerAnimation(imageView);
            v0_2.g("未同意 " + missingPermissions);
            ((ActivityDiagnosticsBinding) getMBind()).d.setOnClickListener(new DiagnosticsClickListener(this, 0));
        }
    }

    @Override
    public final void onResume(){
        // Runs on every return to the screen, so changes made in settings are picked up.
        super.onResume();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("Diagnostics  onResume");
        missingPermissions.clear();
        checkPermissions();

        v0_2.g("check app version 。。。");
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager,"create(this)");
        com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask,"appUpdateManager.appUpdateInfo");

        DiagnosticsUpdateHandler updateHandler = new DiagnosticsUpdateHandler(this);
        // The success result goes to DiagnosticsUpdateHandler wrapped in IndexedConsumer with
        // index 0.
        appUpdateInfoTask.addOnSuccessListener(new IndexedConsumer(0, updateHandler));
        appUpdateInfoTask.addOnFailureListener(new UnitSetWheelListener());
        appUpdateInfoTask.addOnCanceledListener(new androidx.camera.core.t_2(4));

        BleConnectManager bleManager = BleConnectManager.lazyInstance;
        // Same condition as in initView. A posted FIRMWARE_CHECK_VERSION is answered later through
        // onGetEvent.
        if(com.google.firebase.sessions.settings.b.j().k()){
            Lazy userManager = UserDataManager.lazyInstance;
            boolean deviceType=Util.isDeviceType("DEVICE_UET");
            if(!deviceType){
                v0_2.g("check checkFirm version 。。。");
                EventPoster.post("FIRMWARE_CHECK_VERSION", EventBus.getDefault());
                return;
            }
        }
        v0_2.g("设备未连接");
        // Without that branch, firmware counts as checked and firmwareOk keeps its current value.
        firmwareChecked = true;
        reportResult();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_diagnostics;
    }

    /**
     * Runs on the main thread because it changes views; message types other than the two below are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(final MessageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object obj = event.messageType;
        if (Intrinsics.areEqual(obj, "FIRMWARE_NEW_VERSION_AVAILABLE")) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("有新固件");
            ((ActivityDiagnosticsBinding) getMBind()).c.setBackground(failDrawable);
            ImageView imageView= ((ActivityDiagnosticsBinding) getMBind()).c;
            Intrinsics.checkNotNullExpressionValue(imageView,"mBind.ivFirm");
            setFlickerAnimation(imageView);
            // Set before reportResult, so this answer can complete the firmware side.
            firmwareChecked=true;
            ((ActivityDiagnosticsBinding) getMBind()).c.setOnClickListener(new com.google.android.material.snackbar.a_2(7, this, event));
            firmwareOk=false;
            reportResult();
            return;
        }
        if (Intrinsics.areEqual(obj, "FIRMWARE_NO_NEW_VERSION")) {
            String lineSeparator2 = LogConfig.LINE_SEPARATOR;
            v0_2.g("无新固件");
            ((ActivityDiagnosticsBinding) getMBind()).c.setBackground(okDrawable);
            ((ActivityDiagnosticsBinding) getMBind()).c.setAnimation(null);
            firmwareOk=true;
            firmwareChecked=true;
            reportResult();
        }
    }




    @Override 
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A Bluetooth-enable result reruns the checks whatever the result code, without clearing
        // missingPermissions first.
        if (i == getREQUEST_ENABLE_BT()) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("蓝牙开启成功");
            checkPermissions();
            return;
        }
        if (i == getREQUEST_IGNORE_BATTERY_CODE()) {
            // -1 is Activity.RESULT_OK. Only the list entry is removed here; the row is repainted
            // on the next checkPermissions.
            if (i2 == -1) {
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                v0_2.g("开启省电模式成功");
                if (missingPermissions.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                    missingPermissions.remove("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    return;
                }
                return;
            }
            String lineSeparator3 = LogConfig.LINE_SEPARATOR;
            v0_2.g("请用户开启忽略电池优化~");
        }
    }

    @Override 
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop after the screen is destroyed.
        unregisterEventBus(this);
    }

    public final void reportResult() {
        // With firmwareOk false and the other flags true, false is saved under
        // IS_DIAGNOSTICS_SUCCESS.
        if(permissionsChecked && firmwareChecked){
            testingDrawable.stop();
            boolean z = connectionOk && firmwareOk && permissionsOk;
            Lazy keys = SpUtils.keys;
            SpUtils.saveBoolean(z,"IS_DIAGNOSTICS_SUCCESS");
        }
    }

    @Override 
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

}
