// Stand-in for the JieLi OTA library's native library loader.
package com.jieli.jl_bt_ota.interfaces;

public interface JieLiLibLoader {
    void loadLibrary(String libraryName);
}
