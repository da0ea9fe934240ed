/*
 * Activates remote config values when an update arrives, but only for kind 1; an error from any
 * kind is passed as text to v0_2.i and nothing is retried.
 */
package la;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.sessions.v0_2;

/**
 * Kind 1: activates remote config values as soon as an update arrives.
 */
public final class n_2 implements ConfigUpdateListener {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        // Any other kind ignores the update. With kind 1 the target must be a
        // FirebaseRemoteConfig, or the cast throws ClassCastException.
        if (kind == 1) {
            ((FirebaseRemoteConfig) target).activate();
        }
    }

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        v0_2.i("Config update error " + error);
    }
}
