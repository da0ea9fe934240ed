// Stand-in for the JieLi RCSP command callback.
package com.jieli.jl_rcsp.interfaces.rcsp;

public interface RcspCommandCallback {
}
