// Stand-in for GCM Network Manager's one-off task; the app only names it in a callback it never gets.
package com.google.android.gms.gcm;

public class OneoffTask {
    protected OneoffTask() {
    }
}
