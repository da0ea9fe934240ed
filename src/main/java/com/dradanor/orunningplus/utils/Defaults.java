/*
 * Holds a shared integer default of 0, set in a static initializer.
 */
package com.dradanor.orunningplus.utils;

import java.io.File;

public abstract class Defaults {

    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        String separator = File.separator;
    }
}
