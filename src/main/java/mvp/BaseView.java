package mvp;

/** The view side of a screen with a presenter; the screens' own view types extend it. */
public interface BaseView {
}
