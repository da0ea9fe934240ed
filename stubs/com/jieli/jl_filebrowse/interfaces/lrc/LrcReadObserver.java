// Stand-in for the JieLi file browser's lyrics observer.
package com.jieli.jl_filebrowse.interfaces.lrc;

public interface LrcReadObserver {
    void onLrcReadStart();
}
