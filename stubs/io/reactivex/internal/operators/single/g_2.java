// Stands for the served RxJava delayed single's observer (package-private there) in its shrunk
// form: the downstream observer that MultiTaskRunnable kinds 17 and 18 hand the delayed error or value to.
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;

public final class g_2<T> {
    public final SingleObserver<? super T> b;

    public g_2(SingleObserver<? super T> b) {
        this.b = b;
    }
}
