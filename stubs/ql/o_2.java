// Stands for RxJava's function type in its shrunk form.
package ql;

public interface o_2 extends io.reactivex.functions.Function<Object, Object> {
}
