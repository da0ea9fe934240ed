/*
 * Abstract serializable base that shares one constant built from a single space string.
 */
package app.json.base;

import com.fasterxml.jackson.core.io.d;

import java.io.Serializable;

public abstract class PrettyPrintBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final d SPACE_SEPARATOR = new d(" ");
}
