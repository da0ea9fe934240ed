package symbol;

/** One of the two elements of a Triple. */
public class Element {
}
