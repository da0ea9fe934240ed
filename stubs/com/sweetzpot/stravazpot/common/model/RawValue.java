// Stand-in for StravaZpot: a model value written to JSON as a plain number or string.
package com.sweetzpot.stravazpot.common.model;

public interface RawValue {
    Object getRawValue();
}
