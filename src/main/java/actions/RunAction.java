package actions;

/**
 * Work that a timer (app.dispatch.Completable) runs once its delay is over.
 */
public interface RunAction {
    void run();
}
