/*
 * Completes the Strava OAuth sign-in from a VIEW intent. initData pulls the authorization code out
 * of the URI query, and getToken exchanges it, with the client id and the secret from y0_2.j0(),
 * for tokens through Retrofit and RxJava, saving them with SpUtils in onNext. Each outcome ends in
 * showRespone, which hands a true or false result to the UI thread, and showResponeOnUi renders
 * either case. initView and themeColor set up the toolbar and theme colors, and openMainActivity
 * leaves for MainActivity.
 */
package com.dradanor.orunningplus.function.strava;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.f0_2;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.ApiClientFactory;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

import java.util.Collection;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.Lazy;

import res.StringRes;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class StravaResponeActivity extends BaseActivity<ActivityStravaResponeBinding> {
    /**
     * Static bridge that lets code outside this class reach the private openMainActivity; view is
     * passed along unused.
     */
    public static void handleButtonClick(StravaResponeActivity activity, View view) {
        openMainActivity(activity, view);
    }

    public static void handleShowRespone(boolean isOk, StravaResponeActivity activity) {
        showResponeOnUi(isOk, activity);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        String action = intent.getAction();
        // The id from y0_2.k0 replaces the default 50404 only when non-empty, and it must be plain
        // decimal digits or parseInt throws NumberFormatException.
        String str_client_id_app = y0_2.k0("strava_client_id");
        int client_id_app = 50404;
        if((str_client_id_app.length() > 0)){
            client_id_app = Integer.parseInt(str_client_id_app);
        }
        String client_secret_app = y0_2.j0();
        // Only VIEW intents are handled; any other action, or a null one, leaves the screen
        // without an outcome.
        if (Intrinsics.areEqual("android.intent.action.VIEW", action)) {
            Uri uri = intent.getData();
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("授权返回   " + uri);
            // A VIEW intent without data counts as a failed authorization.
            if (uri == null) {
                showRespone(false);
            } else {
                String code = uri.getQuery();
                // A URI with no query shows neither outcome.
                if(code != null){
                    // The match is case-sensitive and anywhere in the query, so a query holding
                    // only an error such as error=access_denied takes the failure branch.
                    if (StringsKt.contains(code, "code", false)) {
                        // Splitting on & turns "state=x&code=ab12&scope=read" into three pieces;
                        // the loop keeps the last piece containing code=, with every code=
                        // removed, here "ab12". If the query holds "code" but no "code=", sCode
                        // stays empty and is still sent.
                        Object separate = new Regex("[&]").split(code, 0);
                        String[] strArray = (String[]) ((Collection) separate).toArray(new String[0]);
                        String sCode = "";
                        for(String s:strArray){
                            if (StringsKt.contains(s, "code=", false))
                                sCode =  StringsKt.replace(s, "code=", "", false);
                        }
                        String codeLineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.g("onCreate: code  "+sCode+" \n"+"  queryStr"+"  "+code);
                        // authorization_code is the OAuth 2.0 grant type for exchanging the code;
                        // the id goes out as its decimal string, e.g. "50404".
                        getToken(String.valueOf(client_id_app), client_secret_app,sCode, "authorization_code");
                    } else {
                        showRespone(false);
                    }
                }
            }
        }
    }


    /**
     * Builds the Strava Retrofit service, runs the request on the io scheduler and delivers every
     * callback on the main thread, so the observer may touch views and call showRespone directly.
     */
    private void getToken(String clientId, String secret, String code, String grantType) {
        ApiClientFactory.instance.createRetrofit("https://www.strava.com")

                .create(StravaService.class)
                .getToken(clientId, secret,code,grantType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Retrofit hands the parsed body over as Object; the cast routes it to the
                        // typed overload and throws ClassCastException for any other type.
                        onNext((StravaTokenRespone) o);
                    }

                    public void onNext(StravaTokenRespone tokenRespone) {
                        Intrinsics.checkNotNullParameter(tokenRespone, "tokenRespone");
                        // The stored value joins type and token with one space, e.g. token_type
                        // "Bearer" and access token "a1" give "Bearer a1"; the refresh token is
                        // saved separately under REFRESH_TOKEN.
                        SpUtils.putValue(tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token(), "STRAVA_TOKEN");
                        SpUtils.putValue(tokenRespone.getRefresh_token(), "REFRESH_TOKEN");

                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.g("获取到授权返回=  1 " + tokenRespone.getToken_type());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.g("onError:   e "+e);
                        v0_2.g("Strava 授权出错  e " + e);

                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // each request shows exactly one outcome.
                        showRespone(false);
                    }

                    @Override
                    public void onComplete() {
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.g("Strava 授权完成");
                        // Success is judged from the stored refresh token, which onNext writes
                        // before completion; an empty value shows failure.
                        Object refreshToken = SpUtils.getString("REFRESH_TOKEN", "");
                        if (!Intrinsics.areEqual(refreshToken, "")) {
                            showRespone(true);
                        } else {
                            showRespone(false);
                        }
                    }
                });
    }

    public final void showRespone(final boolean isOk) {
        // runOnUiThread runs the posted f0_2 at once when already on the main thread and queues it
        // otherwise, so this call works from any thread.
        runOnUiThread(new f0_2(isOk, this, 9));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_strava_respone;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityStravaResponeBinding)this.getMBind()).b;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = this.getString(StringRes.strava_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.strava_title)");
        this.initToolbar(toolbarCommonBinding, string, false);
        ((ActivityStravaResponeBinding)this.getMBind()).a.setOnClickListener(new ClickHandler(this, 6));
        // themeColor runs last so it recolors the toolbar after initToolbar has set it up.
        this.themeColor();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    private static final void openMainActivity(StravaResponeActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // finish() removes this screen from the back stack, so Back from MainActivity does not
        // return to the authorization result.
        this$0.startActivity(new Intent(this$0, MainActivity.class));
        this$0.finish();
    }

    public static final void showResponeOnUi(final boolean isOk, StravaResponeActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both outcomes set a message from string resources and enable a; only failure also loads
        // strava_failed into c through Glide.
        if (isOk) {
            ((ActivityStravaResponeBinding)this$0.getMBind()).e.a(this$0.getString(StringRes.strava_success));
            ((ActivityStravaResponeBinding)this$0.getMBind()).a.setEnabled(true);
        } else {
            com.bumptech.glide.Glide.with(this$0)
                    .load(DrawableIds2.strava_failed)
                    .into(((ActivityStravaResponeBinding)this$0.getMBind()).c);
            ((ActivityStravaResponeBinding)this$0.getMBind()).e.a(this$0.getString(StringRes.strava_file));
            ((ActivityStravaResponeBinding)this$0.getMBind()).a.setEnabled(true);
        }
    }

    /**
     * Colors the screen from getThemeColor(), which is re-read and null-checked before each use. A
     * color string of "" yields R.color.white; any other string goes to Color.parseColor, which
     * takes forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on unknown
     * text.
     */
    public final void themeColor() {
        DataColorBean colorBean = this.getThemeColor();
        String str_temp;
        DataColorBean b_temp;
        // The whole text and background block is skipped when the theme has no global text color.
        if ((colorBean != null ? colorBean.getGlobalTextColor() : null) != null) {
            Lazy appConfig = AppConfig.instance;
            boolean enabled = v0_2.r().b();
            b_temp = this.getThemeColor();
            // The toolbar keeps its own colors only when the theme is named white and the
            // v0_2.r().b() flag is true; any other combination recolors title and toolbar from the
            // nav colors.
            if (!(Intrinsics.areEqual(b_temp != null ? b_temp.getThemeName() : null, "white") && enabled)) {
                TextView titleView = ((ActivityStravaResponeBinding)this.getMBind()).b.d;
                b_temp = this.getThemeColor();
                if(b_temp != null){
                    str_temp = b_temp.getNavTextColor();
                }else{
                    str_temp = null;
                }
                titleView.setTextColor(Intrinsics.areEqual(str_temp, "") && TextUtils.isEmpty(str_temp) ? R.color.white : Color.parseColor(str_temp));
                View toolbarBackground = ((ActivityStravaResponeBinding)this.getMBind()).b.c;
                b_temp = this.getThemeColor();
                if(b_temp != null){
                    str_temp = b_temp.getNavBackColor();
                }else{
                    str_temp = null;
                }
                toolbarBackground.setBackgroundColor(Intrinsics.areEqual(str_temp, "") && TextUtils.isEmpty(str_temp) ? R.color.white : Color.parseColor(str_temp));
            }
            View background = ((ActivityStravaResponeBinding)this.getMBind()).d;
            b_temp = this.getThemeColor();
            if(b_temp != null){
                str_temp = b_temp.getNavBackColor();
            }else{
                str_temp = null;
            }
            background.setBackgroundColor(Intrinsics.areEqual(str_temp, "") && TextUtils.isEmpty(str_temp) ? R.color.white : Color.parseColor(str_temp));
            TextView textView = ((ActivityStravaResponeBinding)this.getMBind()).e;
            b_temp = this.getThemeColor();
            if(b_temp != null){
                str_temp = b_temp.getGlobalTextColor();
            }else{
                str_temp = null;
            }
            textView.setTextColor(Intrinsics.areEqual(str_temp, "") && TextUtils.isEmpty(str_temp) ? R.color.white : Color.parseColor(str_temp));
            textView = ((ActivityStravaResponeBinding)this.getMBind()).a;
            b_temp = this.getThemeColor();
            if(!(b_temp != null)){
                str_temp = null;
            }else{
                str_temp = b_temp.getGlobalTextColor();
            }
            textView.setTextColor(Intrinsics.areEqual(str_temp, "") && TextUtils.isEmpty(str_temp) ? R.color.white : Color.parseColor(str_temp));
        }

        b_temp = this.getThemeColor();
        // The back icon is tinted only when a nav image color exists and the theme is not named
        // white.
        if ( (b_temp != null ? b_temp.getNavImageColor() : null) != null ) {
            b_temp = this.getThemeColor();
            if (!Intrinsics.areEqual(b_temp != null ? b_temp.getThemeName() : null, "white")) {
                ImageView backIcon = ((ActivityStravaResponeBinding)this.getMBind()).b.a;
                b_temp = this.getThemeColor();
                if(b_temp != null){
                    str_temp = b_temp.getNavImageColor();
                }else{
                    str_temp = null;
                }
                backIcon.setColorFilter(Intrinsics.areEqual(str_temp, "") && TextUtils.isEmpty(str_temp) ? R.color.white : Color.parseColor(str_temp));
            }
        }

    }

}
