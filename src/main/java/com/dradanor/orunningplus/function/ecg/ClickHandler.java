/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer kind, and onClick casts the target to the class that kind
 * expects and runs that screen's action. Most cases close the screen, open another one, or show a
 * toast or dialog. Case 3 sends a typed key to a server through an RxJava request, case 4 resets
 * the app language and restarts, and case 11 stores a policy version and makes sure a device
 * identifier exists before moving on. Any kind without its own case falls to the month-view
 * handler, so kind and target must be paired correctly or the cast throws ClassCastException.
 */
package com.dradanor.orunningplus.function.ecg;

import android.content.Intent;
import android.view.View;

import callbacks.CompletionAction;

import com.brinevia.openai.client.internal.ClientCallback;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.bean.CommonServerParameter;
import com.dradanor.orunningplus.bean.TestKeyBean;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding;
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.function.key.KeyTestResultHandler;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;
import com.dradanor.orunningplus.function.strava.StravaResponeActivity;
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity;
import com.dradanor.orunningplus.function.welcome.PermissionActivity;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment;
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntPregnancyActivity;
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntroducedActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.ApiClientFactory;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment;

import app.config.AppConstants;
import app.config.LanguageTable;

import app.feedback.mail.FeedbackSendListener;

import globals.AppGlobals;

import kotlin.Lazy;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import kotlin.text.StringsKt;

import app.network.UpdateApi;

import res.StringRes;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class ClickHandler implements View.OnClickListener {
    // Selects which screen's click action runs for the target.
    public final int kind;
    /**
     * Owner of the clicked view; its runtime class must match the class the current kind casts it
     * to.
     */
    public final Object target;

    /**
     * The argument order is target first, kind second, the reverse of the field declaration order.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read on every click but used only by case 11, where it helps resolve the app package.
        SportUtils sportUtils = m0_2.b;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Opens the web view screen and passes the page address under the shared URI extra
                // key.
                HrvActivity activity = (HrvActivity) target;
                int stability = HrvActivity.STABILITY;
                // Throws NullPointerException for a null target before any screen work runs; the
                // same check opens most cases below.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, SportUtils.getVulnerabilityPageUrl());
                activity.startActivity(intent);
                return;
            }
            case 1: {
                HealthConnectCompleteActivity activity = (HealthConnectCompleteActivity) target;
                int stability = HealthConnectCompleteActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                GiveSuggestionActivity activity = (GiveSuggestionActivity) target;
                int stability = GiveSuggestionActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty feedback box only shows a hint toast; with text, a confirm dialog with
                // cancel and OK buttons appears.
                if (((ActivityGiveSuggestionBinding) activity.getMBind()).suggestionInput.getText().toString().length() == 0) {
                    activity.showToast(StringRes.tip_describe);
                } else {
                    CommonDialog dialog = activity.getDialog(activity, DisplayUtils.getString(StringRes.reminder),
                            DisplayUtils.getString(StringRes.leave_app_share_tip)).setNegtive(DisplayUtils.getString(StringRes.picture_cancel))
                            .setPositive(DisplayUtils.getString(StringRes.ok));
                    activity.setDiologColor(dialog);
                    // Sending is left to FeedbackSendListener, which receives both the dialog and
                    // the activity, so nothing is sent from this click itself.
                    dialog.setOnClickBottomListener(new FeedbackSendListener(dialog, activity));
                    dialog.show();
                }
                return;
            }
            case 3: {
                KeyCheckActivity activity = (KeyCheckActivity) target;
                int stability = KeyCheckActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CharSequence text = ((ActivityKeyCheckBinding) activity.getMBind()).keyInput.getText();
                // A null or empty key shows a "cannot be empty" toast and sends no request.
                if (text != null && text.length() != 0) {
                    String key = text.toString();
                    OSportApplication.companion.getClass();
                    CommonServerParameter commonServerParameter = OSportApplication.commonServerParameter;
                    String tag = LogConfig.TAG;
                    v0_2.g(" getServiceTime ");
                    String baseUrl = y0_2.n();
                    // Builds a Retrofit client for the base URL and calls checkKey with the common
                    // parameter map, its CRC map and the typed key.
                    Observable<TestKeyBean> request = ApiClientFactory.instance.createRetrofit(baseUrl).create(UpdateApi.class)
                            .checkKey(commonServerParameter.getValueMap(), commonServerParameter.getCrcValueMap(), key);
                    // Each stage is null-checked, so a null Observable at any step silently skips
                    // the request with no toast or error.
                    if (request != null) {
                        // The request runs on the IO scheduler and its results are delivered on
                        // the Android main thread, so the handlers run on the UI thread.
                        Observable<TestKeyBean> subscribeOn = request.subscribeOn(Schedulers.io());
                        if (subscribeOn != null) {
                            Observable<TestKeyBean> observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                            if (observeOn != null) {
                                // Success goes to KeyTestResultHandler with the activity and the
                                // key; errors go to the consumer built with
                                // ClientCallback.ERROR_KEY_TEST.
                                observeOn.subscribe(new IndexedConsumer(15, new KeyTestResultHandler(activity, key)), new IndexedConsumer(16, ClientCallback.ERROR_KEY_TEST), new CompletionAction(8));
                            }
                        }
                    }
                } else {
                    activity.showToast(StringRes.cant_null);
                }
                return;
            }
            case 4: {
                LanguageSetActivity activity = (LanguageSetActivity) target;
                int stability = LanguageSetActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List languages = LanguageTable.languages;
                // Stores "auto" under APP_LANGUAGE (value first, key second) and then applies it
                // to the activity before the rest of the steps.
                SpUtils.put("auto", "APP_LANGUAGE");
                AppGlobals.applyLanguage(activity);
                BleConnectManager bleManager = BleConnectManager.lazyInstance;
                AgpsSyncController agentsSyncController = com.google.firebase.sessions.settings.b.j().currentManager;
                // With no current controller this step is skipped and the restart below still
                // happens.
                if (agentsSyncController != null) {
                    agentsSyncController.chageLanguage();
                }
                String tag = LogConfig.TAG;
                v0_2.g("当前app语言 " + AppGlobals.getCurrentLanguage() + " ");
                // Restarts the app last, after the language is stored, applied and passed on.
                activity.reStartAPP();
                return;
            }
            case 5: {
                PlanSettingChangeDaysActivity activity = (PlanSettingChangeDaysActivity) target;
                int stability = PlanSettingChangeDaysActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 6:
                // Delegates to a static handler on the activity and passes along the clicked view.
                StravaResponeActivity.handleButtonClick((StravaResponeActivity) target, view);
                return;
            case 7:
                DisplaySetThemeActivity.onConfirmClick((DisplaySetThemeActivity) target, view);
                return;
            case 8: {
                TrajectoryPlanningDetailsActivity activity = (TrajectoryPlanningDetailsActivity) target;
                int stability = TrajectoryPlanningDetailsActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the planning screen and finishes this detail screen, so it is removed from
                // the back stack.
                activity.startTo(TrajectoryPlanningActivity.class);
                activity.finish();
                return;
            }
            case 9: {
                WebViewActivity activity = (WebViewActivity) target;
                int stability = WebViewActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AgentWeb agentWeb = activity.agentWeb;
                // Throws if agentWeb is still null, so this click must not arrive before the web
                // view is set up.
                Intrinsics.checkNotNull(agentWeb);
                // Steps back in the page history while there is one; only when no earlier page
                // exists does the click close the screen.
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    AgentWeb currentAgentWeb = activity.agentWeb;
                    WebCreator webCreator = currentAgentWeb != null ? currentAgentWeb.getWebCreator() : null;
                    Intrinsics.checkNotNull(webCreator);
                    webCreator.getWebView().goBack();
                } else {
                    activity.finish();
                }
                return;
            }
            case 10: {
                PermissionActivity activity = (PermissionActivity) target;
                int stability = PermissionActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Moves on to the user info setup screen through startToNewTask.
                activity.startToNewTask(InitUserInfoActivity.class);
                return;
            }
            case 11: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) target;
                int stability = PrivacyPolicyActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String appPackage = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.companion, sportUtils);
                // Two specific package names store a fixed policy version; every other build reads
                // it from the "privacypolicy_app_version" config value.
                if (Intrinsics.areEqual(appPackage, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(appPackage, "com.dradanor.gojiactive")) {
                    float parseFloat = Float.parseFloat("20240328");
                    Lazy preferenceKeys = SpUtils.keys;
                    // The version is stored as a float under PP_VERSION, with the value passed
                    // before the key.
                    SpUtils.put(parseFloat, "PP_VERSION");
                } else {
                    String configValue = y0_2.k0("privacypolicy_app_version");
                    float parseFloat = Float.parseFloat(configValue.length() == 0 ? "" : configValue);
                    Lazy preferenceKeys = SpUtils.keys;
                    SpUtils.put(parseFloat, "PP_VERSION");
                }
                // The twelve-zero default means no identifier has been stored yet; only then is a
                // new one made.
                if (Intrinsics.areEqual(SpUtils.get("DEVICE_MAC", "000000000000"), "000000000000")) {
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    // A UUID string has 36 characters with four dashes; removing them leaves 32
                    // hex digits and the first 12 are kept, matching the default's length, so
                    // "123e4567-e89b-..." gives "123e4567e89b".
                    String deviceMac = StringsKt.replace(uuid, "-", "", false).substring(0, 12);
                    Intrinsics.checkNotNullExpressionValue(deviceMac, "substring(...)");
                    String tag = LogConfig.TAG;
                    v0_2.g("重置用户UUID  getDeviceMac  " + uuid + "  " + deviceMac);
                    SpUtils.put(deviceMac, "DEVICE_MAC");
                }
                // Opens the permission screen whether or not a new identifier was made.
                activity.startTo(PermissionActivity.class);
                return;
            }
            case 12: {
                ConnectSuccessFragment fragment = (ConnectSuccessFragment) target;
                int stability = ConnectSuccessFragment.STABILITY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the main screen through startToNewTask from the fragment.
                fragment.startToNewTask(MainActivity.class);
                return;
            }
            case 13: {
                MenstruationIntPregnancyActivity activity = (MenstruationIntPregnancyActivity) target;
                int stability = MenstruationIntPregnancyActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 14: {
                MenstruationIntroducedActivity activity = (MenstruationIntroducedActivity) target;
                int stability = MenstruationIntroducedActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 15: {
                WorldClockActivity activity = (WorldClockActivity) target;
                int stability = WorldClockActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the add screen and finishes the list screen.
                activity.startTo(WorldClockAddActivity.class);
                activity.finish();
                return;
            }
            default:
                // Fallback for every kind above 15 or below 0; such a kind only works if the
                // target is a MonthFragment.
                MonthFragment.onMonthClick((MonthFragment) target, view);
                return;
        }
    }
}
