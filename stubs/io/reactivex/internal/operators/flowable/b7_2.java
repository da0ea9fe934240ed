// Stands for the served RxJava single operators whose fields SwitchingObserverWrapper reads (package-private
// there) in their shrunk form: contains (c = comparer, d = expected value) and on-error-return (c = value function, d = value).
package io.reactivex.internal.operators.flowable;

public final class b7_2 {
    public final Object c;
    public final Object d;

    public b7_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
