package lifecycle;

/** Marks Dispatcher as one of the callbacks that its kind switch serves; it starts work for a listener. */
public interface ChartRenderer {
    void start(StartListener subscriber);

    void onSubscribe(StartListener subscriber);
}
