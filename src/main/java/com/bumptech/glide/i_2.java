package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

// Experiment flags handed to SessionHelper, keyed by experiment class.
public final class i_2 {
    public final Map a = new HashMap();

    /** The builder passes 0; the argument selects nothing. */
    public i_2(int unused) {
    }
}
