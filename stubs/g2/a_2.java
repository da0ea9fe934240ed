// Stands for RxJava's exception helper in its shrunk form: rethrows fatal errors.
package g2;

import io.reactivex.exceptions.Exceptions;

public final class a_2 {
    private a_2() {
    }

    public static void c0(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
