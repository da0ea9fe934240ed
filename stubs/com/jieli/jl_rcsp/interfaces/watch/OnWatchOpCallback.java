// Stand-in for the JieLi RCSP watch operation callback.
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnWatchOpCallback {
}
