/*
 * Reads a system property as a PrivilegedAction, so the read can be run through
 * AccessController.doPrivileged.
 */
package logging.bridge;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {
    public final int actionType;
    public final String propertyName;

    public SystemPropertyAction(String propertyName, int actionType) {
        this.actionType = actionType;
        this.propertyName = propertyName;
    }

    @Override
    public final Object run() {
        int actionType = this.actionType;
        String propertyName = this.propertyName;
        // Both branches give the same result, since getProperty with a null default returns null
        // for a missing property; any actionType other than 0 takes the default branch.
        switch (actionType) {
            case 0:
                return System.getProperty(propertyName, null);
            default:
                return System.getProperty(propertyName);
        }
    }
}
