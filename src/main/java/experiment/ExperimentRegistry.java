package experiment;

import app.dispatch.Completable;

/**
 * Records the experiments the remote config assigned; state gives access to the analytics
 * connector that the assignments are logged through.
 */
public final class ExperimentRegistry {
    public Completable state;

    public ExperimentRegistry(Completable state) {
        this.state = state;
    }
}
