// Stand-in for the JieLi file browser's deferred callback.
package com.jieli.jl_filebrowse.tool;

public interface CallbackImpl<T> {
    void onCallback(T observer);
}
