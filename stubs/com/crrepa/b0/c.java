// Stand-in for an internal JieLi transfer step of the CRP watch SDK (shrunk name): no transfer runs, so it does nothing.
package com.crrepa.b0;

public class c {
    public static void a(c transfer, int packageLength) {
    }
}
