// Stand-in for the JieLi RCSP library's native library loader.
package com.jieli.jl_rcsp.interfaces.listener;

public interface LibLoader {
    void loadLibrary(String libraryName);
}
