// Stands for RxJava's two-argument predicate (io.reactivex.functions.BiPredicate) in its shrunk form.
package ql;

public interface d {
}
