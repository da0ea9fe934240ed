/*
 * Holds the keys of ten ZdDialModel columns. Each key is looked up once by name in the constructor
 * through the inherited column method and stays fixed afterwards.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ZdDialModel (its generated proxy's column info, under the shrunk build's name).
 */
final class e3_2 extends ColumnInfo {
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

    e3_2(OsSchemaInfo schemaInfo) {
        // Java requires the super call first. After it, each final field below must be assigned
        // exactly once before the constructor returns.
        super(schemaInfo);
        // e holds "dialId", the field that the ZdDialModel proxy's schema info names. Letters then
        // run in the order of this list up to n, "dialPointerSerial".
        e = column("dialId");
        f = column("macAddress");
        g = column("previewImgPath");
        h = column("backgroundImgPath");
        i = column("dialScaleImgPath");
        j = column("dialPointerSecondColor");
        k = column("dialScaleColor");
        l = column("dialHourPointerImgPath");
        m = column("dialSecondPointerImgPath");
        n = column("dialPointerSerial");
    }
}
