// Stands for RxJava's two-argument consumer (io.reactivex.functions.BiConsumer) in its shrunk form.
package ql;

public interface b {
    void c(Object value, Object error) throws Exception;
}
