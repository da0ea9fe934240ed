/*
 * Base SchemeHandler built with null; subclasses report whether they are open and an integer
 * state.
 */
package app.core;

import routing.SchemeHandler;

public abstract class AbstractConnection extends SchemeHandler {

    public AbstractConnection() {
        super(null);
    }

    public abstract boolean isOpen();

    public abstract int getState();

}
