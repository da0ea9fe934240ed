package display;

/**
 * Told when a shown message's display time has run out.
 */
public interface DismissListener {
    void onFinish();
}
