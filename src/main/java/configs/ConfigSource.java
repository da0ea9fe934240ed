package configs;

import com.google.android.gms.tasks.Task;

/**
 * Source of the active remote configuration.
 */
public interface ConfigSource {
    Task<?> getActive();
}
