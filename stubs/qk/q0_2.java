// Stands for RxJava's equality predicate (ObjectHelper's, package-private there) in its shrunk form.
package qk;

public final class q0_2 implements ql.d {
}
