// Stand-in for an internal upgrade step of the CRP watch SDK (shrunk name): no upgrade runs, so it does nothing.
package com.crrepa.f0;

public class b {
    public static void c(b upgrade, String result) {
    }
}
