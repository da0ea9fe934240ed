// Stands for the served RxJava single do-on-success / do-on-error operators (consumer package-private there)
// in their shrunk form: c is the consumer SwitchingObserverWrapper stages 2 and 4 run.
package io.reactivex.internal.operators.single;

import io.reactivex.functions.Consumer;

public final class p_2 {
    public final Consumer<Object> c;

    public p_2(Consumer<Object> c) {
        this.c = c;
    }
}
