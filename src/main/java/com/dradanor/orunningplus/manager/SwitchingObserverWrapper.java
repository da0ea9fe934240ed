/*
 * Implements one RxJava SingleObserver that acts as several different observers, chosen by stage,
 * and each callback switches on that field. Stage 0 receives a DialBinInfo for a
 * FitCloudWatchManager. It persists the lcd value, tool version, raw version and ext-GUI flag
 * through SpUtils, then posts a delayed runnable to the main looper. Stages 1 to 6 and the default
 * wrap a downstream SingleObserver and run a callback held in source before, after or instead of
 * forwarding: a call whose boolean result is emitted, an error hook, a value-and-error callback, a
 * success consumer, an action on either outcome, a mapper, or a fallback value on error. A throw
 * from those callbacks reaches downstream as onError, combined with the original error in a
 * CompositeException when an error was already being delivered.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import com.htsmart.wristband2.bean.DialBinInfo;
import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.WristbandVersion;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class SwitchingObserverWrapper implements SingleObserver {
    // Selects which of the merged observer behaviours this instance performs.
    public final int stage;
    /**
     * For stage 0 this is the FitCloudWatchManager being updated; for every other stage it is the
     * SingleObserver that receives the forwarded events.
     */
    public final Object downstream;
    /**
     * Holds the stage's extra input: the WristbandConfig for stage 0, otherwise the object whose
     * callback is run (b7_2 for stage 1 and the default, p_2 for 2 and 4, b1_2 for 3, q_2 for 5,
     * o_2 for 6).
     */
    public final Object source;

    public SwitchingObserverWrapper(int i, Object downstream, Object source) {
        this.stage = i;
        this.downstream = downstream;
        this.source = source;
    }

    /**
     * Fills the same fields as the other constructor, but takes the upstream Single first and the
     * observer second, and stores the Single in source.
     */
    public SwitchingObserverWrapper(io.reactivex.Single upstream, SingleObserver downstream, int i) {
        this.stage = i;
        this.source = upstream;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (stage) {
            // Stage 0 has no downstream observer, so the Disposable is dropped and this
            // subscription cannot be cancelled from here.
            case 0:
                return;
            case 1:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
            case 2:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
            case 3:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
            case 4:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
            case 5:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
            case 6:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
            default:
                ((SingleObserver) downstream).onSubscribe(d);
                return;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (stage) {
            case 0: {
                // Stage 0 casts downstream to FitCloudWatchManager and source to WristbandConfig;
                // objects of any other type throw ClassCastException here.
                DialBinInfo dialBinInfo = (DialBinInfo) t;
                FitCloudWatchManager cloudWatchManager = (FitCloudWatchManager) downstream;
                cloudWatchManager.dialBinInfo = dialBinInfo;
                String tag = LogConfig.TAG;
                com.google.firebase.sessions.v0_2.g("onsuccess getLcd     " + dialBinInfo.getLcd());
                com.google.firebase.sessions.v0_2.g("onsuccess getToolVersion  " + dialBinInfo.getToolVersion());
                int lcd = dialBinInfo.getLcd();
                SpUtils.put(lcd, "fit_cloud_lcd");
                String toolVersion = dialBinInfo.getToolVersion();
                SpUtils.put(toolVersion, "fit_cloud_tool_version");
                WristbandConfig wristbandConfig = (WristbandConfig) source;
                WristbandVersion wristbandVersion = wristbandConfig.getWristbandVersion();
                // A missing version or a null raw version is stored as an empty string, so this
                // key always receives a String.
                String rawVersion = wristbandVersion != null ? wristbandVersion.getRawVersion() : null;
                SpUtils.put(rawVersion == null ? "" : rawVersion, "fit_cloud_raw_version");
                WristbandVersion wristbandVersion2 = wristbandConfig.getWristbandVersion();
                // The ext-GUI flag stays false when the config has no version.
                boolean extGui = false;
                if (wristbandVersion2 != null) {
                    extGui = wristbandVersion2.isExtGUI();
                }
                SpUtils.put(extGui, "fit_cloud_gui");
                StringBuilder sb = new StringBuilder("isExtGUi:=");
                sb.append(extGui);
                com.google.firebase.sessions.v0_2.g(sb.toString());
                // pendingState takes the same lcd value that was just persisted.
                cloudWatchManager.pendingState = dialBinInfo.getLcd();
                // The runnable runs on the main looper 3000 ms later, whatever thread delivered
                // the value; the error path posts a p_2 built with 8 instead of 9.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.core.p_2(9), 3000);
                return;
            }
            case 1: {
                // Stays false unless the call completes; if a cast, the getClass call or q0_2.u
                // throws, downstream gets onError and never onSuccess.
                boolean equal = false;
                try {
                    io.reactivex.internal.operators.flowable.b7_2 operator =
                            (io.reactivex.internal.operators.flowable.b7_2) source;
                    ql.d comparer = (ql.d) operator.c;
                    Object expected = operator.d;
                    ((qk.q0_2) comparer).getClass();
                    equal = com.google.android.gms.internal.measurement.q0_2.u(t, expected);
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    ((SingleObserver) downstream).onError(error);
                    return;
                }
                ((SingleObserver) downstream).onSuccess(Boolean.valueOf(equal));
                return;
            }
            // Stage 2 passes values through unchanged, and its hook runs only on the error path.
            case 2:
                ((SingleObserver) downstream).onSuccess(t);
                return;
            case 3:
                try {
                    ((ql.b) ((io.reactivex.internal.operators.single.b1_2) source).b).c(t, null);
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    ((SingleObserver) downstream).onError(error);
                    return;
                }
                ((SingleObserver) downstream).onSuccess(t);
                return;
            case 4:
                try {
                    ((io.reactivex.internal.operators.single.p_2) source).c.accept(t);
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    ((SingleObserver) downstream).onError(error);
                    return;
                }
                ((SingleObserver) downstream).onSuccess(t);
                return;
            case 5:
                try {
                    ((io.reactivex.internal.operators.single.q_2) source).c.run();
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    ((SingleObserver) downstream).onError(error);
                    return;
                }
                ((SingleObserver) downstream).onSuccess(t);
                return;
            case 6: {
                Object mapped;
                try {
                    // The result is checked by q0_2.c0 with the null-value message. Any throw from
                    // apply or that check goes through this object's onError, which for stage 6
                    // only forwards it.
                    mapped = ((ql.o_2) source).apply(t);
                    com.google.android.gms.internal.measurement.q0_2.c0(mapped,
                            "The mapper function returned a null value.");
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    onError(error);
                    return;
                }
                ((SingleObserver) downstream).onSuccess(mapped);
                return;
            }
            // The default stage forwards successes unchanged and does its work only in onError.
            default:
                ((SingleObserver) downstream).onSuccess(t);
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (stage) {
            // Stage 0 swallows the error: nothing is forwarded, and only a delayed main-looper
            // runnable is posted after 3000 ms.
            case 0: {
                String tag = LogConfig.TAG;
                com.google.firebase.sessions.v0_2.g("Error");
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new androidx.camera.core.p_2(8), 3000);
                return;
            }
            case 1:
                ((SingleObserver) downstream).onError(e);
                return;
            case 2:
                // If the error hook throws, downstream gets a CompositeException holding both the
                // original error and the hook's failure, so neither is lost.
                try {
                    ((io.reactivex.internal.operators.single.p_2) source).c.accept(e);
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    e = new CompositeException(e, error);
                }
                ((SingleObserver) downstream).onError(e);
                return;
            case 3:
                // The callback receives a null value with the error; a throw from it is combined
                // with the error in the same way.
                try {
                    ((ql.b) ((io.reactivex.internal.operators.single.b1_2) source).b).c(null, e);
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    e = new CompositeException(e, error);
                }
                ((SingleObserver) downstream).onError(e);
                return;
            case 4:
                ((SingleObserver) downstream).onError(e);
                return;
            case 5:
                try {
                    ((io.reactivex.internal.operators.single.q_2) source).c.run();
                } catch (Throwable error) {
                    g2.a_2.c0(error);
                    e = new CompositeException(e, error);
                }
                ((SingleObserver) downstream).onError(e);
                return;
            case 6:
                ((SingleObserver) downstream).onError(e);
                return;
            // The default stage turns an error into a success whenever a non-null fallback can be
            // produced.
            default: {
                io.reactivex.internal.operators.flowable.b7_2 operator =
                        (io.reactivex.internal.operators.flowable.b7_2) source;
                Object value;
                // A non-null function c computes the fallback from the error; otherwise the fixed
                // value d is used. For example, with c null and d equal to 0, any error becomes
                // onSuccess(0).
                if (operator.c != null) {
                    try {
                        value = ((ql.o_2) operator.c).apply(e);
                    } catch (Throwable error) {
                        g2.a_2.c0(error);
                        ((SingleObserver) downstream).onError(new CompositeException(e, error));
                        return;
                    }
                } else {
                    value = operator.d;
                }
                // A null fallback from either source becomes a NullPointerException whose cause is
                // the original error, and it is delivered as onError.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                    nullPointerException.initCause(e);
                    ((SingleObserver) downstream).onError(nullPointerException);
                    return;
                } else {
                    ((SingleObserver) downstream).onSuccess(value);
                    return;
                }
            }
        }
    }
}
