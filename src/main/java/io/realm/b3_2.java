/*
 * Resolves the key of each of eleven named columns once, at construction, through column(...), and
 * keeps each key in its own final long field.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ZdDialElementModel (its generated proxy's column info, under the shrunk build's name).
 */
final class b3_2 extends ColumnInfo {
    final long e;
    final long f;
    final long g;
    final long h;
    final long i;
    final long j;
    final long k;
    final long l;
    final long m;
    final long n;
    final long o;

    b3_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
        // The letters follow lookup order, from e for dialId through o for hideText, so reordering
        // these lines changes which key each field holds.
        e = column("dialId");
        f = column("macAddress");
        g = column("type");
        h = column("direction");
        i = column("iconDirection");
        j = column("inParentX");
        k = column("inParentY");
        l = column("textContent");
        m = column("textColor");
        n = column("textSize");
        o = column("hideText");
    }
}
