// Stand-in for a shrunk scanner class of the Realsil core library (its shrunk names kept): it scans nothing.
package com.realsil.sdk.core.a

class a {
    /** Stops the scan; no scan runs. */
    fun j() {
    }

    /** A timed task that stops its scanner [a] when it runs. */
    class a(@JvmField val a: com.realsil.sdk.core.a.a)
}
