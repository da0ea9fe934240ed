// Stands for the served RxJava single do-on-terminate operator (action package-private there) in its shrunk
// form: c is the action SwitchingObserverWrapper stage 5 runs on success and on error.
package io.reactivex.internal.operators.single;

import io.reactivex.functions.Action;

public final class q_2 {
    public final Action c;

    public q_2(Action c) {
        this.c = c;
    }
}
