// Stand-in for Realm's FieldAttribute (io.realm): extra properties of a schema field.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
