// Stand-in for the JieLi file browser's file observer.
package com.jieli.jl_filebrowse.interfaces;

public interface FileObserver {
    void onFileReadStart();
}
