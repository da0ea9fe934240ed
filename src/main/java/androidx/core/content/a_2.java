package androidx.core.content;

import android.util.Log;

import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The watch's answers to a contacts push: kind 2 is the success callback, kind 3 the failure one.
 */
public final class a_2 implements Function0<Unit>, Function1<Object, Unit> {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Log.d(LogConfig.TAG, kind == 2 ? "favorite contacts pushed" : "favorite contacts push failed");
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object result) {
        Log.d(LogConfig.TAG, (kind == 2 ? "favorite contacts pushed: " : "favorite contacts push failed: ") + result);
        return Unit.INSTANCE;
    }
}
