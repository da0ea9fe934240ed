// Stand-in for the JieLi RCSP callback manager.
package com.jieli.jl_rcsp.tool.callback;

public class BaseCallbackManager {
    public interface CallbackImpl<T> {
        void onPost(T listener);
    }
}
