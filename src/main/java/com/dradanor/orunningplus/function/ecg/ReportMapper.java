package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.manager.FitCloudWatchManager;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import io.reactivex.functions.Function;

/**
 * Adapts a Function1 to Function. Action 0 casts the callback result to Float; any other
 * action casts it to io.reactivex.CompletableSource. A non-null result of another type throws
 * ClassCastException.
 */
public final class ReportMapper implements Function {
    public final int action;
    public final Function1 function;

    public ReportMapper(int action, Function1 callback) {
        this.action = action;
        this.function = callback;
    }

    @Override
    public final Object apply(Object obj) {
        int action = this.action;
        Function1 callback = this.function;
        switch (action) {
            case 0: {
                int defaultValue = EcgReportActivity.DEFAULT_VALUE;
                return (Float) callback.invoke(obj);
            }
            default: {
                Lazy lazyLogger = FitCloudWatchManager.lazyLogger;
                return (io.reactivex.CompletableSource) callback.invoke(obj);
            }
        }
    }
}
