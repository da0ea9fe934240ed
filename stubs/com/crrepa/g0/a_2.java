// Stand-in for an internal completion callback of the CRP watch SDK (shrunk name).
package com.crrepa.g0;

public interface a_2 {
    void onComplete(String result);
}
