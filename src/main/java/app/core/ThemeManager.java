/*
 * Collects four unrelated static helpers that share no state: a key template lookup in
 * KeyRegistry's map, a language-code builder from the app locale, a coroutine resume routine and a
 * theme setup routine. The resume routine either hands a DispatchedContinuation to its dispatcher,
 * queues it on the thread's unconfined event loop, or resumes its delegate inline after checking
 * the context's Job. Any other continuation is resumed directly. The theme routine builds four
 * base color records on every call, then branches on the configured theme name to add at most one
 * more record and store an integer with "THEME".
 */
package app.core;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import common.ResultUtils;
import locale.AppGlobals;
import io.realm.RealmList;
import keys.KeyRegistry;
import keys.KeyTemplate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * 提供主题配色初始化、获取设备语言代码、查询密钥模板以及恢复协程的功能。
 */

public abstract class ThemeManager {

    /**
     * Two public marker constants, each created once when the class loads, so each is a single
     * shared instance.
     */
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    /**
     * 获取密钥模板。
     *
     * @param s 密钥模板的名称
     * @return 对应的密钥模板
     * @throws GeneralSecurityException 如果未找到密钥模板
     */

    public static KeyTemplate getKeyTemplate(String s) throws GeneralSecurityException {
        // The lock on KeyRegistry.class covers only wrapping the templates map in a read-only
        // view; the get below runs after the lock is released.
        Map map;
        synchronized (KeyRegistry.class) {
            map = Collections.unmodifiableMap(KeyRegistry.templates);
        }
        // A name with no entry gives null and falls through to the exception, whose message ends
        // with the requested name; there is no default template.
        KeyTemplate template = (KeyTemplate) map.get(s);
        if (template != null) {
            return template;
        }
        throw new GeneralSecurityException("cannot find key template: " + s);
    }

    /**
     * 获取设备的语言环境。
     *
     * @return 当前设备的语言代码
     */
    public static String getDeviceLocale() {
        String language = AppGlobals.getLocale().getLanguage();
        if (language.equals("us")) {
            language = "en";
        }
        // str joins language and country with "_", so English in the United States gives "en_US",
        // and an empty country gives a trailing underscore such as "fr_".
        String str = language + "_" + AppGlobals.getLocale().getCountry();
        // Splitting on "_" with limit 0 keeps every piece; for "de_DE" the first piece "de" is
        // returned, while "zh_CN" and "pt_BR" are returned whole, keeping the country.
        List<String> splitList = kotlin.text.StringsKt.split(str, new String[]{"_"}, false, 0);
        v0_2.g("当前手机语言代码：" + str);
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
    public static final void resumeCancellableWith(Continuation continuation, Object result, kotlin.jvm.functions.Function1 onCancellation) {
        boolean cancelled;
        Object state;
        // Only a DispatchedContinuation goes through the dispatcher, event loop and Job checks
        // below; any other continuation takes the plain else branch.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Throwable exception = ResultUtils.exceptionOrNull(result);
            // A successful result is wrapped with onCancellation when a callback is given.
            // A failure is wrapped as CompletedExceptionally with the exception and false, and the callback is
            // dropped.
            if (exception == null) {
                state = result;
                if (onCancellation != null) {
                    state = new CompletedWithCancellation(result, (kotlin.jvm.functions.Function1) onCancellation);
                }
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            // delegate, context and dispatcher are read once here; delegate is the continuation
            // that finally receives result on the inline path.
            Continuation delegate = dispatched.continuation;
            CoroutineContext context = dispatched.getContext();
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            // If the dispatcher asks for dispatch, dispatched itself is the submitted task,
            // carrying state and resume mode 1, and this call returns without resuming anything on
            // the current thread.
            if (dispatcher.isDispatchNeeded(context)) {
                // state and resumeMode are written before dispatch() so they are already in place
                // whenever the task is run.
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            // No dispatch is needed, so the current thread's event loop decides between queuing
            // the task and running it inline.
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // When the unconfined loop is active, the task is queued rather than run on this
            // call.
            if (eventLoop.isUnconfinedLoopActive()) {
                // The unconfined branch stores the same state and mode as the dispatch branch, but
                // the task goes on the loop's queue instead of to the dispatcher.
                dispatched._state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // After incrementUseCount(true), every exit passes through decrementUseCount(true) exactly once: at the end, or just
            // before a fatal error is rethrown. Keep that pairing when adding exits.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) dispatched.getContext().get(kotlinx.coroutines.Job.Key);
                // A missing or active job lets the result through. Otherwise
                // dispatched gets cancelCompletedResult(state, cancellation) and is resumed with the job's
                // cancellation, and delegate never receives result.
                if (job == null || job.isActive()) {
                    cancelled = false;
                } else {
                    CancellationException cancellation = job.getCancellationException();
                    dispatched.cancelCompletedResult$kotlinx_coroutines_core(state, cancellation);
                    dispatched.resumeWith(e6_2.e(cancellation));
                    // cancelled=true skips the inline resume, but the unconfined queue is still
                    // drained below.
                    cancelled = true;
                }
                // Only the non-cancelled path resumes delegate; both paths drain the unconfined
                // queue afterwards.
                if (!cancelled) {
                    // countOrElement is the value passed to updateThreadContext to install the
                    // thread context for the duration of the resume.
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext delegateContext = delegate.getContext();
                    // The delegate context is updated for the resume and restored afterwards on
                    // both the normal and the throwing path. The restore happens only when
                    // undispatched is null or its clearThreadContext() is true.
                    Object oldValue = ThreadContextKt.updateThreadContext(delegateContext, countOrElement);
                    // An UndispatchedCoroutine is looked up only when updateThreadContext changed
                    // something, that is when oldValue differs from NO_THREAD_ELEMENTS; otherwise
                    // undispatched stays null and the restore below always runs.
                    UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(delegate, delegateContext, oldValue) : null;
                    try {
                        // delegate receives the original result, not the wrapped state, which is
                        // used only for the dispatch, queue and cancellation paths.
                        delegate.resumeWith(result);
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(delegateContext, oldValue);
                        }
                    } catch (Throwable th) {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(delegateContext, oldValue);
                        }
                        // The rethrown error is caught by the outer catch and handed to
                        // dispatched.handleFatalException.
                        throw th;
                    }
                }
                // The empty body is intended; the loop keeps calling processUnconfinedEvent() until it
                // returns false.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable e) {
                // Any error from the resume or the loop goes to handleFatalException. If that throws too,
                // decrementUseCount(true) runs before the error escapes.
                try {
                    dispatched.handleFatalException$kotlinx_coroutines_core(e, null);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            // Reached after a normal run or after handleFatalException returns without throwing;
            // this is the only decrement on those paths, matching the increment above.
            eventLoop.decrementUseCount(true);
        } else {
            // A plain Continuation gets no dispatcher, Job or event-loop handling: result goes
            // straight to resumeWith and onCancellation is not used.
            continuation.resumeWith(result);
        }
    }

    /**
     * 应用软件主题。
     */
    public static void applyTheme() {

        // getProperty with a default returns "gray" when themeName is absent, so the switch below
        // always receives a string.
        String string = v0_2.r().properties.getProperty("themeName", "gray");

        // The white, black, gray and babyblue records are built and passed to RealmExtensionsKt.q
        // on every call, before the switch, whichever theme is selected.
        DataColorBean dataColorBean = new DataColorBean();

        // Theme name and image name are set to the same string in each record this method builds.
        dataColorBean.setThemeName("white");
        dataColorBean.setImageName("white");
        dataColorBean.setNavBackColor("#ffffff");
        dataColorBean.setNavTextColor("#000000");
        dataColorBean.setNavImageColor("");
        dataColorBean.setChangeImageColor("");
        dataColorBean.setLightWhiteBackColor("#f5f5f5");
        dataColorBean.setBackGroundColorLists(new RealmList(new String[]{"#ffffff"}));
        dataColorBean.setGrayTextColor("#7f7f7f");
        dataColorBean.setGlobalTextColor("#000000");
        dataColorBean.setHomeCellBackColor("#ffffff");
        dataColorBean.setMainColor("#00c996");
        dataColorBean.setTabbarBackgroundColor("#ffffff");
        dataColorBean.setTabbarSelectColor("#00c996");
        dataColorBean.setTabbarUnselectColor("#7f7f7f");
        // Each record is a new DataColorBean filled completely before it is passed to
        // RealmExtensionsKt.q; no instance is reused between themes.
        RealmExtensionsKt.q(dataColorBean);

        DataColorBean dataColorBean2 = new DataColorBean();

        dataColorBean2.setThemeName("black");
        dataColorBean2.setImageName("black");
        dataColorBean2.setNavBackColor("#000000");
        dataColorBean2.setNavTextColor("#ffffff");
        dataColorBean2.setNavImageColor("#d5d5d5");
        dataColorBean2.setChangeImageColor("ffffff");
        dataColorBean2.setLightWhiteBackColor("#292a2f");
        dataColorBean2.setBackGroundColorLists(new RealmList(new String[]{"#000000"}));
        dataColorBean2.setGrayTextColor("#aaaaaa");
        dataColorBean2.setGlobalTextColor("#ffffff");
        dataColorBean2.setHomeCellBackColor("#000000");
        // #00c996 is the main color in white, black and gray and in three of the later records, so
        // changing that accent means editing each of them.
        dataColorBean2.setMainColor("#00c996");
        dataColorBean2.setTabbarBackgroundColor("#000000");
        dataColorBean2.setTabbarSelectColor("#ffffff");
        dataColorBean2.setTabbarUnselectColor("#ffffff");
        RealmExtensionsKt.q(dataColorBean2);

        DataColorBean dataColorBean5 = new DataColorBean();

        dataColorBean5.setThemeName("gray");
        dataColorBean5.setImageName("gray");
        dataColorBean5.setNavBackColor("#7b8ea0");
        dataColorBean5.setNavTextColor("#ffffff");
        dataColorBean5.setNavImageColor("#ffffff");
        dataColorBean5.setChangeImageColor("#ffffff");
        dataColorBean5.setLightWhiteBackColor("#96a2b0");
        // Background colors are a RealmList built from the array, in array order; this list has
        // two entries, #607286 then #92a0b0, while most records hold one.
        dataColorBean5.setBackGroundColorLists(new RealmList(new String[]{"#607286", "#92a0b0"}));
        dataColorBean5.setGrayTextColor("#ffffff");
        dataColorBean5.setGlobalTextColor("#ffffff");
        dataColorBean5.setHomeCellBackColor("#5d6268");
        dataColorBean5.setMainColor("#00c996");
        dataColorBean5.setTabbarBackgroundColor("#7b8ea0");
        dataColorBean5.setTabbarSelectColor("#ffffff");
        dataColorBean5.setTabbarUnselectColor("#ffffff");
        RealmExtensionsKt.q(dataColorBean5);

        DataColorBean dataColorBean9 = new DataColorBean();

        // No case below matches babyblue, so selecting it falls to default and stores 2 with
        // "THEME"; its record exists only from the seeding above.
        dataColorBean9.setThemeName("babyblue");
        dataColorBean9.setImageName("babyblue");
        dataColorBean9.setNavBackColor("#19c0f7");
        dataColorBean9.setNavTextColor("#ffffff");
        dataColorBean9.setNavImageColor("#ffffff");
        dataColorBean9.setChangeImageColor("#ffffff");
        dataColorBean9.setLightWhiteBackColor("#cef7f4");
        dataColorBean9.setBackGroundColorLists(new RealmList(new String[]{"#cef7f4"}));
        dataColorBean9.setGrayTextColor("#7f7f7f");
        dataColorBean9.setGlobalTextColor("#000000");
        dataColorBean9.setHomeCellBackColor("#ffffff");
        dataColorBean9.setMainColor("#19c0f7");
        dataColorBean9.setTabbarBackgroundColor("#19c0f7");
        dataColorBean9.setTabbarSelectColor("#ffffff");
        dataColorBean9.setTabbarUnselectColor("#ffffff");
        RealmExtensionsKt.q(dataColorBean9);


        // A String switch compares with equals, so labels are case-sensitive and "Black" or "GRAY"
        // reaches default; the int passed with "THEME" is 1 for black, 0 for white, 4 for each
        // named case after white and 2 otherwise.
        switch (string) {
            // black and white add no record here, because theirs was already built above.
            case "black":
                SpUtils.putInt(1, "THEME");
                return;


            case "white":
                SpUtils.putInt(0, "THEME");
                return;
            // Seven named cases each build one extra record and store 4; five call putInt before
            // building the record, while this one and the last call it after, so if the record
            // step throws, THEME has been written only in the first group.
            case "Avonsmart":
                DataColorBean dataColorBean6 = new DataColorBean();

                dataColorBean6.setThemeName("Avonsmart");
                dataColorBean6.setImageName("Avonsmart");
                dataColorBean6.setNavBackColor("#ffffff");
                dataColorBean6.setNavTextColor("#000000");
                dataColorBean6.setNavImageColor("#000000");
                dataColorBean6.setChangeImageColor("#000000");
                dataColorBean6.setLightWhiteBackColor("#c61e8e");
                dataColorBean6.setBackGroundColorLists(new RealmList(new String[]{"#a080b2", "#e196bd"}));
                dataColorBean6.setGrayTextColor("#ffffff");
                dataColorBean6.setGlobalTextColor("#ffffff");
                dataColorBean6.setHomeCellBackColor("#ffffff");
                dataColorBean6.setMainColor("#ffffff");
                dataColorBean6.setTabbarBackgroundColor("#74318e");
                dataColorBean6.setTabbarSelectColor("#c61e8e");
                dataColorBean6.setTabbarUnselectColor("#000000");
                RealmExtensionsKt.q(dataColorBean6);

                SpUtils.putInt(4, "THEME");
                return;

            case "BenchSmart":
                SpUtils.putInt(4, "THEME");

                DataColorBean dataColorBean3 = new DataColorBean();

                dataColorBean3.setThemeName("BenchSmart");
                dataColorBean3.setImageName("BenchSmart");
                dataColorBean3.setNavBackColor("#000000");
                dataColorBean3.setNavTextColor("#ff6609");
                dataColorBean3.setNavImageColor("#e25f10");
                dataColorBean3.setChangeImageColor("#e25f10");
                dataColorBean3.setLightWhiteBackColor("#000000");
                dataColorBean3.setBackGroundColorLists(new RealmList(new String[]{"#000000"}));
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
                SpUtils.putInt(4, "THEME");

                DataColorBean dataColorBean7 = new DataColorBean();

                dataColorBean7.setThemeName("tikkersBlue");
                dataColorBean7.setImageName("tikkersBlue");
                dataColorBean7.setNavBackColor("#f4d000");
                dataColorBean7.setNavTextColor("#ffffff");
                dataColorBean7.setNavImageColor("#ffffff");
                dataColorBean7.setChangeImageColor("#ffffff");
                dataColorBean7.setLightWhiteBackColor("#008ebe");
                dataColorBean7.setBackGroundColorLists(new RealmList(new String[]{"#008ebe"}));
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
                SpUtils.putInt(4, "THEME");

                DataColorBean dataColorBean4 = new DataColorBean();

                // The record's theme and image names differ in letter case from the case label
                // that selects them, so the stored name is not the selecting value.
                dataColorBean4.setThemeName("LipsySmart");
                dataColorBean4.setImageName("LipsySmart");
                dataColorBean4.setNavBackColor("#eed3cc");
                dataColorBean4.setNavTextColor("#000000");
                dataColorBean4.setNavImageColor("#000000");
                dataColorBean4.setChangeImageColor("#eed3cc");
                dataColorBean4.setLightWhiteBackColor("#eed3cc");
                dataColorBean4.setBackGroundColorLists(new RealmList(new String[]{"#eed3cc"}));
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
                SpUtils.putInt(4, "THEME");

                DataColorBean dataColorBean8 = new DataColorBean();

                // Here too the stored names start lowercase while the case label starts uppercase.
                dataColorBean8.setThemeName("missguidedSmart");
                dataColorBean8.setImageName("missguidedSmart");
                dataColorBean8.setNavBackColor("#f4d4d7");
                dataColorBean8.setNavTextColor("#000000");
                dataColorBean8.setNavImageColor("#000000");
                dataColorBean8.setChangeImageColor("#f4d4d7");
                dataColorBean8.setLightWhiteBackColor("#f4d4d7");
                dataColorBean8.setBackGroundColorLists(new RealmList(new String[]{"#f4d4d7"}));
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
                SpUtils.putInt(4, "THEME");

                DataColorBean dataColorBean10 = new DataColorBean();

                dataColorBean10.setThemeName("BenShermanSmart");
                dataColorBean10.setImageName("BenShermanSmart");
                dataColorBean10.setNavBackColor("#14284d");
                dataColorBean10.setNavTextColor("#ffffff");
                dataColorBean10.setNavImageColor("#ffffff");
                dataColorBean10.setChangeImageColor("ffffff");
                dataColorBean10.setLightWhiteBackColor("#14284d");
                dataColorBean10.setBackGroundColorLists(new RealmList(new String[]{"#14284d"}));
                dataColorBean10.setGrayTextColor("#ffffff");
                dataColorBean10.setGlobalTextColor("#ffffff");
                dataColorBean10.setHomeCellBackColor("#1a2e51");
                dataColorBean10.setMainColor("#ffffff");
                dataColorBean10.setTabbarBackgroundColor("#14284d");
                dataColorBean10.setTabbarSelectColor("#ffffff");
                dataColorBean10.setTabbarUnselectColor("#ffffff");
                RealmExtensionsKt.q(dataColorBean10);

                return;

            case "Crivit":
                DataColorBean dataColorBean11 = new DataColorBean();

                // This record reuses the name "white" with black main and tab bar colors, and
                // since the base white record was already built, two records named "white" are
                // passed to RealmExtensionsKt.q in one call; this case then stores 4, not white's
                // 0.
                dataColorBean11.setThemeName("white");
                dataColorBean11.setImageName("white");
                dataColorBean11.setNavBackColor("#ffffff");
                dataColorBean11.setNavTextColor("#000000");
                dataColorBean11.setNavImageColor("");
                dataColorBean11.setChangeImageColor("");
                dataColorBean11.setLightWhiteBackColor("#f5f5f5");
                dataColorBean11.setBackGroundColorLists(new RealmList(new String[]{"#ffffff"}));
                dataColorBean11.setGrayTextColor("#7f7f7f");
                dataColorBean11.setGlobalTextColor("#000000");
                dataColorBean11.setHomeCellBackColor("#ffffff");
                dataColorBean11.setMainColor("#000000");
                dataColorBean11.setTabbarBackgroundColor("#ffffff");
                dataColorBean11.setTabbarSelectColor("#000000");
                dataColorBean11.setTabbarUnselectColor("#000000");
                RealmExtensionsKt.q(dataColorBean11);

                SpUtils.putInt(4, "THEME");

                return;


            // default covers gray, which has no case of its own, and any unknown name, storing 2
            // without adding a record.
            default:
                SpUtils.putInt(2, "THEME");
                return;
        }
    }

    // 默认不做任何处理，供子类覆盖
    public void onEvent(Event event) {}
}
