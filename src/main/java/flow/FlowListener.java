package flow;

/**
 * Receives the items of a stream and its end.
 */
public interface FlowListener {
    void onNext(Object value);

    void onComplete();
}
