package rxactions;

import io.reactivex.functions.Action;

/**
 * Completion action of the dial list requests (kinds 6 and 7). The results are handled in the
 * onNext consumers, so completion has nothing left to do.
 */
public final class IndexedAction implements Action {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
