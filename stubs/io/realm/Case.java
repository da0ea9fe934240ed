// Stand-in for Realm's Case (string matching sensitivity, io.realm).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE;

    public boolean getValue() {
        return this == SENSITIVE;
    }
}
