package callbacks;

import java.util.HashMap;

/**
 * Answer from the ring SDK: a connect request reports only a code, a data request also the fields
 * returned. A listener overrides the form it is registered for.
 */
public interface ResultCallback {
    default void onResult(int code) {
    }

    default void onResult(int code, HashMap data) {
    }
}
