package app.core;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.utils.ContextKeys;
import com.dradanor.orunningplus.utils.SettingsStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import common.ResultUtils;
import functions.Callback;
import i18n.LocaleHelper;
import io.realm.q0_2;
import keys.KeyRegistry;
import keys.KeyTemplate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.c1_2;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.t0_2;
import kotlinx.coroutines.u_2;
import kotlinx.coroutines.v1_2;
import kotlinx.coroutines.v_2;
import kotlinx.coroutines.x1_2;
import threading.ThreadContexts;
import tokens.Marker;

/**
 * 提供主题配色初始化、获取设备语言代码、查询密钥模板以及恢复协程的功能。
 */

public abstract class ThemeManager {

    public static final Marker UNDEFINED = new Marker("UNDEFINED", 3);
    public static final Marker REUSABLE_CLAIMED = new Marker("REUSABLE_CLAIMED", 3);

    /**
     * 获取密钥模板。
     *
     * @param s 密钥模板的名称
     * @return 对应的密钥模板
     * @throws GeneralSecurityException 如果未找到密钥模板
     */

    public static KeyTemplate getKeyTemplate(String s) throws GeneralSecurityException {
        // Only the wrapping is done under the KeyRegistry.class lock. Collections.unmodifiableMap
        // returns a view, so the lookup below reads the live registry map.
        Map map;
        synchronized (KeyRegistry.class) {
            map = Collections.unmodifiableMap(KeyRegistry.templates);
        }
        KeyTemplate template = (KeyTemplate) map.get(s);
        if (template != null) {
            return template;
        }
        // An unknown name never yields null; callers get a GeneralSecurityException naming the
        // template.
        throw new GeneralSecurityException("cannot find key template: " + s);
    }

    /**
     * 获取设备的语言环境。
     *
     * @return 当前设备的语言代码
     */
    public static String getDeviceLocale() {
        // A language code of "us" is treated as English before the country is appended.
        String language = LocaleHelper.current().getLanguage();
        if (language.equals("us")) {
            language = "en";
        }
        // Example: language zh with country CN gives "zh_CN". An empty country still appends the
        // underscore, giving "zh_".
        String str = language + "_" + LocaleHelper.current().getCountry();
        List<String> splitList = kotlin.text.o_2.p0(str, new String[]{"_"});
        v0_2.g("当前手机语言代码：" + str);
        // For pt and zh the whole str is returned, so the country part is kept. Other languages
        // return only the first element of splitList. An empty list falls back to "en".
        if (!((Collection) splitList).isEmpty()) {
            // 检查第一个元素是否为 "pt" 或 "zh"
            if (!"pt".equals(splitList.get(0)) && !"zh".equals(splitList.get(0))) {
                return splitList.get(0); // 返回第一个元素
            }
            return str; // 返回原始字符串
        }
        return "en"; // 返回默认语言
    }

    /**
     * 继续可取消的协程。
     *
     * @param continuation   继续的协程
     * @param result         协程返回的结果
     * @param onCancellation 取消时的处理回调
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result, Callback onCancellation) {
        boolean cancelled;
        Object state;
        // Only a DispatchedContinuation goes through the dispatch and job checks. Any other
        // continuation is resumed directly in the else branch, and onCancellation is not used
        // there.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Throwable exception = ResultUtils.exceptionOrNull(result);
            // A successful result is wrapped with onCancellation in v_2 when a callback is given.
            // A failure is wrapped as u_2 with the exception and false, and the callback is
            // dropped.
            if (exception == null) {
                state = result;
                if (onCancellation != null) {
                    state = new v_2(onCancellation, result);
                }
            } else {
                state = new u_2(exception, false);
            }
            Continuation delegate = dispatched.e;
            CoroutineContext context = dispatched.getContext();
            CoroutineDispatcher dispatcher = dispatched.d;
            // Both hand-off paths store state on dispatched before passing it on. The task may run
            // as soon as it is handed over, so these writes must not move after the hand-off.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched.f = state;
                dispatched.c = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            t0_2 eventLoop = v1_2.a();
            // When eventLoop.v() is true, the task is queued through k rather than run on this
            // call.
            if (eventLoop.v()) {
                dispatched.f = state;
                dispatched.c = 1;
                eventLoop.k(dispatched);
                return;
            }
            // After r(true), every exit passes through h(true) exactly once: at the end, or just
            // before a fatal error is rethrown. Keep that pairing when adding exits.
            eventLoop.r(true);
            try {
                c1_2 job = (c1_2) dispatched.getContext().get(ContextKeys.JOB);
                // A missing job, or one whose c() is true, lets the result through. Otherwise
                // dispatched gets b(state, cancellation) and is resumed with the job's
                // cancellation, and delegate never receives result.
                if (job == null || job.c()) {
                    cancelled = false;
                } else {
                    CancellationException cancellation = job.f();
                    dispatched.b(state, cancellation);
                    dispatched.resumeWith(e6_2.e(cancellation));
                    cancelled = true;
                }
                if (!cancelled) {
                    Object countOrElement = dispatched.g;
                    CoroutineContext delegateContext = delegate.getContext();
                    // The delegate context is updated for the resume and restored afterwards on
                    // both the normal and the throwing path. The restore happens only when
                    // undispatched is null or its o0() is true.
                    Object oldValue = ThreadContexts.update(delegateContext, countOrElement);
                    x1_2 undispatched = oldValue != ThreadContexts.NO_ELEMENTS ? io.realm.x_2.O(delegate, delegateContext, oldValue) : null;
                    try {
                        delegate.resumeWith(result);
                        if (undispatched == null || undispatched.o0()) {
                            ThreadContexts.restore(delegateContext, oldValue);
                        }
                    } catch (Throwable th) {
                        if (undispatched == null || undispatched.o0()) {
                            ThreadContexts.restore(delegateContext, oldValue);
                        }
                        // The rethrown error is caught by the outer catch and handed to
                        // dispatched.f.
                        throw th;
                    }
                }
                // The empty body is intended; the loop keeps calling eventLoop.C() until it
                // returns false.
                do {
                } while (eventLoop.C());
            } catch (Throwable e) {
                // Any error from the resume or the loop goes to dispatched.f. If that throws too,
                // h(true) runs before the error escapes.
                try {
                    dispatched.f(e, null);
                } catch (Throwable fatal) {
                    eventLoop.h(true);
                    throw fatal;
                }
            }
            eventLoop.h(true);
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * 应用软件主题。
     */
    public static void applyTheme() {

        // The default "gray" keeps the switch key non-null when the property is missing. "gray"
        // itself has no case and falls to the default.
        String string = v0_2.r().properties.getProperty("themeName", "gray");

        // The four base themes are built and passed to RealmExtensionsKt.q on every call, whatever
        // themeName holds, before the selected case runs.
        DataColorBean dataColorBean = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 65535, null);

        dataColorBean.setThemeName("white");
        dataColorBean.setImageName("white");
        dataColorBean.setNavBackColor("#ffffff");
        dataColorBean.setNavTextColor("#000000");
        // The white theme leaves NavImageColor and ChangeImageColor empty, unlike the other base
        // themes.
        dataColorBean.setNavImageColor("");
        dataColorBean.setChangeImageColor("");
        dataColorBean.setLightWhiteBackColor("#f5f5f5");
        dataColorBean.setBackGroundColorLists(new q0_2(new String[]{"#ffffff"}));
        dataColorBean.setGrayTextColor("#7f7f7f");
        dataColorBean.setGlobalTextColor("#000000");
        dataColorBean.setHomeCellBackColor("#ffffff");
        dataColorBean.setMainColor("#00c996");
        dataColorBean.setTabbarBackgroundColor("#ffffff");
        dataColorBean.setTabbarSelectColor("#00c996");
        dataColorBean.setTabbarUnselectColor("#7f7f7f");
        RealmExtensionsKt.q(dataColorBean);

        DataColorBean dataColorBean2 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 65535, null);

        dataColorBean2.setThemeName("black");
        dataColorBean2.setImageName("black");
        dataColorBean2.setNavBackColor("#000000");
        dataColorBean2.setNavTextColor("#ffffff");
        dataColorBean2.setNavImageColor("#d5d5d5");
        dataColorBean2.setChangeImageColor("ffffff");
        dataColorBean2.setLightWhiteBackColor("#292a2f");
        dataColorBean2.setBackGroundColorLists(new q0_2(new String[]{"#000000"}));
        dataColorBean2.setGrayTextColor("#aaaaaa");
        dataColorBean2.setGlobalTextColor("#ffffff");
        dataColorBean2.setHomeCellBackColor("#000000");
        dataColorBean2.setMainColor("#00c996");
        dataColorBean2.setTabbarBackgroundColor("#000000");
        dataColorBean2.setTabbarSelectColor("#ffffff");
        dataColorBean2.setTabbarUnselectColor("#ffffff");
        RealmExtensionsKt.q(dataColorBean2);

        DataColorBean dataColorBean5 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 65535, null);

        dataColorBean5.setThemeName("gray");
        dataColorBean5.setImageName("gray");
        dataColorBean5.setNavBackColor("#7b8ea0");
        dataColorBean5.setNavTextColor("#ffffff");
        dataColorBean5.setNavImageColor("#ffffff");
        dataColorBean5.setChangeImageColor("#ffffff");
        dataColorBean5.setLightWhiteBackColor("#96a2b0");
        // Background lists may hold more than one color; this one holds two, as does one named
        // case below.
        dataColorBean5.setBackGroundColorLists(new q0_2(new String[]{"#607286", "#92a0b0"}));
        dataColorBean5.setGrayTextColor("#ffffff");
        dataColorBean5.setGlobalTextColor("#ffffff");
        dataColorBean5.setHomeCellBackColor("#5d6268");
        dataColorBean5.setMainColor("#00c996");
        dataColorBean5.setTabbarBackgroundColor("#7b8ea0");
        dataColorBean5.setTabbarSelectColor("#ffffff");
        dataColorBean5.setTabbarUnselectColor("#ffffff");
        RealmExtensionsKt.q(dataColorBean5);

        DataColorBean dataColorBean9 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 65535, null);

        dataColorBean9.setThemeName("babyblue");
        dataColorBean9.setImageName("babyblue");
        dataColorBean9.setNavBackColor("#19c0f7");
        dataColorBean9.setNavTextColor("#ffffff");
        dataColorBean9.setNavImageColor("#ffffff");
        dataColorBean9.setChangeImageColor("#ffffff");
        dataColorBean9.setLightWhiteBackColor("#cef7f4");
        dataColorBean9.setBackGroundColorLists(new q0_2(new String[]{"#cef7f4"}));
        dataColorBean9.setGrayTextColor("#7f7f7f");
        dataColorBean9.setGlobalTextColor("#000000");
        dataColorBean9.setHomeCellBackColor("#ffffff");
        dataColorBean9.setMainColor("#19c0f7");
        dataColorBean9.setTabbarBackgroundColor("#19c0f7");
        dataColorBean9.setTabbarSelectColor("#ffffff");
        dataColorBean9.setTabbarUnselectColor("#ffffff");
        RealmExtensionsKt.q(dataColorBean9);


        // THEME values are 0 for white, 1 for black, 2 for gray or any unmatched name, and 4 for
        // every named case below. Because those share 4, THEME alone does not tell them apart; the
        // bean's theme name does.
        switch (string) {
            case "black":
                SettingsStore.saveInt(1, "THEME");
                return;


            case "white":
                SettingsStore.saveInt(0, "THEME");
                return;
            // This case and the last named case save THEME after calling q, while the others save
            // it first. If q throws, only the save-first cases have already written 4.
            case "Avonsmart":
                DataColorBean dataColorBean6 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean6.setThemeName("Avonsmart");
                dataColorBean6.setImageName("Avonsmart");
                dataColorBean6.setNavBackColor("#ffffff");
                dataColorBean6.setNavTextColor("#000000");
                dataColorBean6.setNavImageColor("#000000");
                dataColorBean6.setChangeImageColor("#000000");
                dataColorBean6.setLightWhiteBackColor("#c61e8e");
                dataColorBean6.setBackGroundColorLists(new q0_2(new String[]{"#a080b2", "#e196bd"}));
                dataColorBean6.setGrayTextColor("#ffffff");
                dataColorBean6.setGlobalTextColor("#ffffff");
                dataColorBean6.setHomeCellBackColor("#ffffff");
                dataColorBean6.setMainColor("#ffffff");
                dataColorBean6.setTabbarBackgroundColor("#74318e");
                dataColorBean6.setTabbarSelectColor("#c61e8e");
                dataColorBean6.setTabbarUnselectColor("#000000");
                RealmExtensionsKt.q(dataColorBean6);

                SettingsStore.saveInt(4, "THEME");
                return;

            case "BenchSmart":
                SettingsStore.saveInt(4, "THEME");

                DataColorBean dataColorBean3 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean3.setThemeName("BenchSmart");
                dataColorBean3.setImageName("BenchSmart");
                dataColorBean3.setNavBackColor("#000000");
                dataColorBean3.setNavTextColor("#ff6609");
                dataColorBean3.setNavImageColor("#e25f10");
                dataColorBean3.setChangeImageColor("#e25f10");
                dataColorBean3.setLightWhiteBackColor("#000000");
                dataColorBean3.setBackGroundColorLists(new q0_2(new String[]{"#000000"}));
                dataColorBean3.setGrayTextColor("#e25f10");
                dataColorBean3.setGlobalTextColor("#e25f10");
                dataColorBean3.setHomeCellBackColor("#1a1a1a");
                dataColorBean3.setMainColor("#00c996");
                dataColorBean3.setTabbarBackgroundColor("#000000");
                dataColorBean3.setTabbarSelectColor("#ff6609");
                dataColorBean3.setTabbarUnselectColor("#ff6609");
                RealmExtensionsKt.q(dataColorBean3);

                return;

            case "tikkersBlue":
                SettingsStore.saveInt(4, "THEME");

                DataColorBean dataColorBean7 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean7.setThemeName("tikkersBlue");
                dataColorBean7.setImageName("tikkersBlue");
                dataColorBean7.setNavBackColor("#f4d000");
                dataColorBean7.setNavTextColor("#ffffff");
                dataColorBean7.setNavImageColor("#ffffff");
                dataColorBean7.setChangeImageColor("#ffffff");
                dataColorBean7.setLightWhiteBackColor("#008ebe");
                dataColorBean7.setBackGroundColorLists(new q0_2(new String[]{"#008ebe"}));
                dataColorBean7.setGrayTextColor("#ffffff");
                dataColorBean7.setGlobalTextColor("#ffffff");
                dataColorBean7.setHomeCellBackColor("#008ebe");
                dataColorBean7.setMainColor("#00c996");
                dataColorBean7.setTabbarBackgroundColor("#f4d000");
                dataColorBean7.setTabbarSelectColor("#ffffff");
                dataColorBean7.setTabbarUnselectColor("#ffffff");
                RealmExtensionsKt.q(dataColorBean7);

                return;

            case "lipsySmart":
                SettingsStore.saveInt(4, "THEME");

                DataColorBean dataColorBean4 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean4.setThemeName("LipsySmart");
                dataColorBean4.setImageName("LipsySmart");
                dataColorBean4.setNavBackColor("#eed3cc");
                dataColorBean4.setNavTextColor("#000000");
                dataColorBean4.setNavImageColor("#000000");
                dataColorBean4.setChangeImageColor("#eed3cc");
                dataColorBean4.setLightWhiteBackColor("#eed3cc");
                dataColorBean4.setBackGroundColorLists(new q0_2(new String[]{"#eed3cc"}));
                dataColorBean4.setGrayTextColor("#7f7f7f");
                dataColorBean4.setGlobalTextColor("#000000");
                dataColorBean4.setHomeCellBackColor("#f0dcd5");
                dataColorBean4.setMainColor("#00c996");
                dataColorBean4.setTabbarBackgroundColor("#eed3cc");
                dataColorBean4.setTabbarSelectColor("#00c996");
                dataColorBean4.setTabbarUnselectColor("#7f7f7f");
                RealmExtensionsKt.q(dataColorBean4);

                return;

            case "MissguidedSmart":
                SettingsStore.saveInt(4, "THEME");

                DataColorBean dataColorBean8 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean8.setThemeName("missguidedSmart");
                dataColorBean8.setImageName("missguidedSmart");
                dataColorBean8.setNavBackColor("#f4d4d7");
                dataColorBean8.setNavTextColor("#000000");
                dataColorBean8.setNavImageColor("#000000");
                dataColorBean8.setChangeImageColor("#f4d4d7");
                dataColorBean8.setLightWhiteBackColor("#f4d4d7");
                dataColorBean8.setBackGroundColorLists(new q0_2(new String[]{"#f4d4d7"}));
                dataColorBean8.setGrayTextColor("#000000");
                dataColorBean8.setGlobalTextColor("#000000");
                dataColorBean8.setHomeCellBackColor("#f6dcdf");
                dataColorBean8.setMainColor("#000000");
                dataColorBean8.setTabbarBackgroundColor("#eed3cc");
                dataColorBean8.setTabbarSelectColor("#000000");
                dataColorBean8.setTabbarUnselectColor("#7f7f7f");
                RealmExtensionsKt.q(dataColorBean8);

                return;

            case "BenShermanSmart":
                SettingsStore.saveInt(4, "THEME");

                DataColorBean dataColorBean10 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean10.setThemeName("BenShermanSmart");
                dataColorBean10.setImageName("BenShermanSmart");
                dataColorBean10.setNavBackColor("#14284d");
                dataColorBean10.setNavTextColor("#ffffff");
                dataColorBean10.setNavImageColor("#ffffff");
                dataColorBean10.setChangeImageColor("ffffff");
                dataColorBean10.setLightWhiteBackColor("#14284d");
                dataColorBean10.setBackGroundColorLists(new q0_2(new String[]{"#14284d"}));
                dataColorBean10.setGrayTextColor("#ffffff");
                dataColorBean10.setGlobalTextColor("#ffffff");
                dataColorBean10.setHomeCellBackColor("#1a2e51");
                dataColorBean10.setMainColor("#ffffff");
                dataColorBean10.setTabbarBackgroundColor("#14284d");
                dataColorBean10.setTabbarSelectColor("#ffffff");
                dataColorBean10.setTabbarUnselectColor("#ffffff");
                RealmExtensionsKt.q(dataColorBean10);

                return;

            // This case reuses the theme and image name "white" with black main and tab bar
            // colors. Its bean is passed to q after the base white bean built above.
            case "Crivit":
                DataColorBean dataColorBean11 = new DataColorBean(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 65535, null);

                dataColorBean11.setThemeName("white");
                dataColorBean11.setImageName("white");
                dataColorBean11.setNavBackColor("#ffffff");
                dataColorBean11.setNavTextColor("#000000");
                dataColorBean11.setNavImageColor("");
                dataColorBean11.setChangeImageColor("");
                dataColorBean11.setLightWhiteBackColor("#f5f5f5");
                dataColorBean11.setBackGroundColorLists(new q0_2(new String[]{"#ffffff"}));
                dataColorBean11.setGrayTextColor("#7f7f7f");
                dataColorBean11.setGlobalTextColor("#000000");
                dataColorBean11.setHomeCellBackColor("#ffffff");
                dataColorBean11.setMainColor("#000000");
                dataColorBean11.setTabbarBackgroundColor("#ffffff");
                dataColorBean11.setTabbarSelectColor("#000000");
                dataColorBean11.setTabbarUnselectColor("#000000");
                RealmExtensionsKt.q(dataColorBean11);

                SettingsStore.saveInt(4, "THEME");

                return;


            // Reached by "gray" and any unmatched name. Matching is case-sensitive, so a
            // differently cased name also lands here, with THEME 2 and no bean of its own.
            default:
                SettingsStore.saveInt(2, "THEME");
                return;
        }
    }

    // 默认不做任何处理，供子类覆盖
    public void onEvent(Event event) {}
}
