package f6;

/**
 * Supplies the current value of one measurement flag.
 */
public interface w3_2 {
    Object a();
}
