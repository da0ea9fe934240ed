package mvp;

/** A screen's presenter; detachView drops the view when the screen goes. */
public interface BasePresenter {
    void detachView();
}
