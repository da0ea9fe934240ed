package ic;

/** What a scanner's result callback is configured with; nothing is called on it. */
public interface DetectionListener {
}
