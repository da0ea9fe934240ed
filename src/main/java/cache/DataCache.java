package cache;

import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPStressListener;

/**
 * Listener that the CRP connection reports blood oxygen and stress readings to.
 */
public final class DataCache implements CRPBloodOxygenChangeListener, CRPStressListener {
}
