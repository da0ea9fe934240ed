// Stand-in for a shrunk connection task of the KCT watch SDK: no watch answers.
package com.kct.bluetooth.conn;

public class c {
    public static void C(c task, boolean result) {
    }
}
