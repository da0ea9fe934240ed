package ops;

/** A yes/no test on one value. */
public interface ValueCheck {
    boolean test(Object value);
}
