// Stands for the served RxJava single do-on-event operator (its callback is package-private there) in its
// shrunk form: b is the callback that SwitchingObserverWrapper stage 3 hands value or error to.
package io.reactivex.internal.operators.single;

public final class b1_2 {
    public final Object b;

    public b1_2(Object b) {
        this.b = b;
    }
}
