// Stand-in for a feature-flag group of Google Analytics' measurement internals.
package com.google.android.gms.internal.measurement;

public interface z8_2 {
}
