// Stand-in for the JieLi watch file system's result listener.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFsOpResultListener<T> {
    void onResult(T result);
}
