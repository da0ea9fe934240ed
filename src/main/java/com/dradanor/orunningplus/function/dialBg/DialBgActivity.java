/*
 * Shows a three-column grid of wallpaper preview images for the dial background screen. initView
 * builds the toolbar and an empty URL list that the adapter shares. It then paints the toolbar
 * title, the toolbar background, the toolbar icon and the screen background from the theme colour
 * bean, and finally fires the wallpaper request. handleWallpaperResponse takes a decoded response,
 * appends each returned preview path to that same list and hands the list back to the adapter.
 * Theme colours are read with a fresh getThemeColor() call at each use rather than held in a
 * field.
 */
package com.dradanor.orunningplus.function.dialBg;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.bean.CommonServerParameter;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.WatchfaceItem;
import com.dradanor.orunningplus.bean.WatchfaceResponse;
import com.dradanor.orunningplus.databinding.ActivityDialBgBinding;
import com.dradanor.orunningplus.function.main.clockface.CheckClockDialApi;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.utils.ApiClientFactory;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Lazy;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import callbacks.CompletionAction;

import app.dispatch.CallbackDispatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import resources.StringRes;

import app.compat.TypeUtils;

import io.reactivex.schedulers.Schedulers;

public final class DialBgActivity extends BaseActivity<ActivityDialBgBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Backing list for dialBgAdapter. The same instance is passed to the adapter in initView and
     * filled by handleWallpaperResponse, so it must exist before either of them runs.
     */
    public ArrayList<String> urlList;
    public DialBgAdapter dialBgAdapter;

    @Override
    public void onClick(View v) {
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_dial_bg;
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        initToolbar(getMBind().includeToolbar, getString(StringRes.watchface_mydesign), true);
        this.urlList = new ArrayList<>();
        // The adapter is given urlList itself, so it shows whatever that list holds; until the
        // request returns, the list is empty.
        DialBgAdapter dialBgAdapter = new DialBgAdapter(LayoutIds.item_dial_bg, this.urlList);
        this.dialBgAdapter = dialBgAdapter;
        dialBgAdapter.openLoadAnimation(1);
        // Three previews per row.
        getMBind().rvDialBg.setLayoutManager(new GridLayoutManager(this, 3));
        // Item taps go to a CallbackDispatcher bound to this activity.
        this.dialBgAdapter.setOnItemClickListener(new CallbackDispatcher(this, 19));
        getMBind().rvDialBg.setAdapter(this.dialBgAdapter);
        DataColorBean themeColor = getThemeColor();
        // Toolbar colours are only changed when the theme defines a global text colour; otherwise
        // the layout's own colours stay.
        if (!(themeColor == null || themeColor.getGlobalTextColor() == null)) {
            Lazy appLogger = AppConfig.logger;
            // Read once here and used only by the "white" check below.
            boolean isThemeEnabled = v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            // Skipped when the theme name is "white" and v0_2.r().b() returned true; in every
            // other case the title and toolbar background take the theme's nav colours.
            if (!(TextUtils.equals(themeColor2 != null ? themeColor2.getThemeName() : null, "white") && isThemeEnabled)) {
                TextView textView = getMBind().includeToolbar.toolbarTitle;
                DataColorBean themeColor3 = getThemeColor();
                String navTextColor = null;
                if (themeColor3 != null) {
                    navTextColor = themeColor3.getNavTextColor();
                }
                // An empty string picks R.color.white; any other value goes to Color.parseColor,
                // which accepts forms such as "#RRGGBB" or "#AARRGGBB". Each theme colour below is
                // chosen the same way.
                textView.setTextColor(TextUtils.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor)
                        ? R.color.white : Color.parseColor(navTextColor));
                View view = getMBind().includeToolbar.toolbarBackground;
                DataColorBean themeColor4 = getThemeColor();
                String navBackColor = null;
                if (themeColor4 != null) {
                    navBackColor = themeColor4.getNavBackColor();
                }
                view.setBackgroundColor(TextUtils.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                        ? R.color.white : Color.parseColor(navBackColor));
            }
        }
        DataColorBean themeColor5 = getThemeColor();
        // The toolbar icon is tinted with the nav image colour only when one is set and the theme
        // name is not "white". Unlike the block above, this check does not consult v0_2.r().b().
        if (!(themeColor5 == null || themeColor5.getNavImageColor() == null)) {
            DataColorBean themeColor6 = getThemeColor();
            if (!TextUtils.equals(themeColor6 != null ? themeColor6.getThemeName() : null, "white")) {
                ImageView imageView = getMBind().includeToolbar.toolbarIcon;
                DataColorBean themeColor7 = getThemeColor();
                String navImageColor = null;
                if (themeColor7 != null) {
                    navImageColor = themeColor7.getNavImageColor();
                }
                imageView.setColorFilter(TextUtils.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                        ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        RealmList backGroundColorLists = getBackGroundColorLists();
        // Exactly two background colours give a left-to-right gradient from entry 0 to entry 1;
        // for example, ["#000000", "#FFFFFF"] fades from black to white across the screen.
        if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
            int[] colors = new int[2];
            RealmList startColorLists = getBackGroundColorLists();
            String startColor = null;
            if (startColorLists != null) {
                startColor = (String) startColorLists.get(0);
            }
            colors[0] = TextUtils.equals(startColor, "") && TextUtils.isEmpty(startColor)
                    ? R.color.white : Color.parseColor(startColor);
            RealmList endColorLists = getBackGroundColorLists();
            String endColor = null;
            if (endColorLists != null) {
                endColor = (String) endColorLists.get(1);
            }
            colors[1] = TextUtils.equals(endColor, "") && TextUtils.isEmpty(endColor)
                    ? R.color.white : Color.parseColor(endColor);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            getMBind().viewBackground.setBackground(gradientDrawable);
        } else {
            // Any count other than two, or no list at all, lands here, and only entry 0 is read,
            // as a flat colour.
            View backgroundView = getMBind().viewBackground;
            String backColor = null;
            RealmList colorLists = getBackGroundColorLists();
            if (colorLists != null) {
                backColor = (String) colorLists.get(0);
            }
            backgroundView.setBackgroundColor(TextUtils.equals(backColor, "") && TextUtils.isEmpty(backColor)
                    ? R.color.white : Color.parseColor(backColor));
        }
        // commonServerParam supplies both maps sent with the request below.
        CommonServerParameter commonServerParam = OSportApplication.commonServerParameter;
        BleConnectManager bleLogger = BleConnectManager.logger;
        // The wallpaper request is sent only when com.google.firebase.sessions.settings.b.j().i()
        // is non-null; otherwise the grid stays empty. The request runs on Schedulers.io()
        // and its result is observed on the main thread. WatchfaceWallpaperCallback
        // receives the response.
        if (com.google.firebase.sessions.settings.b.j().i() != null) {
            Lazy userLogger = UserDataManager.logger;
            TypeUtils.getDeviceCode(v0_2.p().a());
            String otav2Url = y0_2.n();
            String tag = LogConfig.TAG;
            // Logs the base URL the Retrofit client is built from.
            v0_2.g("checkClockDial " + otav2Url);
            ((CheckClockDialApi) ApiClientFactory.instance.createRetrofit(otav2Url).create(CheckClockDialApi.class)).checkClockDial(commonServerParam.getValueMap(), commonServerParam.getCrcValueMap(), 1, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(5, new WatchfaceWallpaperCallback(this)), new IndexedConsumer(6, com.brinevia.openai.client.internal.ClientCallback.ERROR_WALLPAPER_LOG), new CompletionAction(5));
        }
    }

    /**
     * Accepts the response only when status is 0 and msg is exactly "success"; anything else just
     * logs msg. Each wallpaper item's dialPreviewPath is appended in server order, and the list is
     * never cleared here, so a second successful call adds the paths again after the first set.
     * For example, three items on an empty list leave urlList with three entries and one
     * setNewData call; a null or empty wallpaper list leaves the adapter untouched.
     */
    public static final void handleWallpaperResponse(DialBgActivity dialBgActivity, WatchfaceResponse watchfaceResponse) {
        if (watchfaceResponse.getStatus() == 0 && TextUtils.equals(watchfaceResponse.getMsg(), "success")) {
            List<WatchfaceItem> wallpaper = watchfaceResponse.getWallpaper();
            if (wallpaper != null) {
                for (WatchfaceItem watchfaceItem : wallpaper) {
                    String dialPreviewPath = watchfaceItem.getDialPreviewPath();
                    String tag = LogConfig.TAG;
                    androidx.recyclerview.widget.a_2.r("壁纸Url：", dialPreviewPath);
                    dialBgActivity.urlList.add(dialPreviewPath);
                }
            }
            if (!dialBgActivity.urlList.isEmpty()) {
                // setNewData receives the same list the adapter was built with.
                dialBgActivity.dialBgAdapter.setNewData(dialBgActivity.urlList);
            }
        } else {
            String tag = LogConfig.TAG;
            androidx.recyclerview.widget.a_2.r("请求海量表盘失败: ", watchfaceResponse.getMsg());
        }
    }

    @Override
    public final void initData() {
    }
}
