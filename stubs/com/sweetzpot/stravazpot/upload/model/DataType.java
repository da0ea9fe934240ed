// Stand-in for StravaZpot: the file format of an upload, sent as its lower-case name.
package com.sweetzpot.stravazpot.upload.model;

import java.util.Locale;

public enum DataType {
    FIT,
    TCX,
    GPX;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
