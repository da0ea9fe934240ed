// Stand-in for an internal task of the watch SDK; with no watch connected it has nothing to do.
package com.veepoo.protocol.util;

public final class o_2 {
    public static void a(o_2 task) {
    }
}
