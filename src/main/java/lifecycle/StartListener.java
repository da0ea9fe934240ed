package lifecycle;

/** Told when the work it was handed to starts. */
public interface StartListener {
    void onStart();
}
