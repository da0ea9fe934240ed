// Stand-in for the split edit text's input listener.
package com.al.open;

public interface OnInputListener {
    void onInputChanged(String content);

    void onInputFinished(String content);
}
