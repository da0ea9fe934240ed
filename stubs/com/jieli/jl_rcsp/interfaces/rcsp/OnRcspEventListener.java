// Stand-in for the JieLi RCSP event listener.
package com.jieli.jl_rcsp.interfaces.rcsp;

public abstract class OnRcspEventListener {
}
