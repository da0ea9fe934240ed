package yf;

/**
 * A presenter that holds its view until the screen lets it go.
 */
public interface BasePresenter {
    void detachView();
}
