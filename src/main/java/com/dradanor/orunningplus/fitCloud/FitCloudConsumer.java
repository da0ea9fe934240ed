/*
 * Adapts three kinds of RxJava callback to one Consumer, chosen by whichever constructor runs. The
 * Kotlin function receives each value, the Action runs once per value, and the holder keeps the
 * latest Disposable.
 */
package com.dradanor.orunningplus.fitCloud;

public final class FitCloudConsumer implements io.reactivex.functions.Consumer<Object> {
    // 0: forwards the value to a function, 1: runs an action, 2: keeps the value as a disposable
    public final int mode;
    public Object target;

    public FitCloudConsumer(io.reactivex.functions.Action action) {
        this.mode = 1;
        this.target = action;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                ((kotlin.jvm.functions.Function1<Object, ?>) this.target).invoke(obj);
                return;
            case 1:
                ((io.reactivex.functions.Action) this.target).run();
                return;
            default:
                // Each call replaces target, so only the last value is kept; a value that is not a
                // Disposable throws ClassCastException.
                this.target = (io.reactivex.disposables.Disposable) obj;
                return;
        }
    }

    public FitCloudConsumer() {
        // target stays null until the first accept.
        this.mode = 2;
    }

    public FitCloudConsumer(kotlin.jvm.functions.Function1<Object, ?> function) {
        this.mode = 0;
        this.target = function;
    }
}
