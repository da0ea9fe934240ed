// Stand-in for Google Analytics measurement's SDK client: no measurement service is bound.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class h1_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public volatile zzcc h;

    public void e(Runnable task) {
        task.run();
    }
}
