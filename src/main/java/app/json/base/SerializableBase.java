package app.json.base;

import java.io.Serializable;

/**
 * Marker super class for serializable classes
 */
public abstract class SerializableBase implements Serializable  {
    /**
     * The serialVersionUID is fixed at 1. Changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;
}
