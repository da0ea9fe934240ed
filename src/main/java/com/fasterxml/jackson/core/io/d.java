package com.fasterxml.jackson.core.io;

import java.io.Serializable;

// A fixed piece of text written between pretty-printed values, such as a separator.
public final class d implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String a;

    public d(String value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return a;
    }
}
