package titlebar;

/**
 * Hears the taps on a title bar's left and right buttons.
 */
public interface TitleBarListener {
    void onLeft();

    void onRight();
}
