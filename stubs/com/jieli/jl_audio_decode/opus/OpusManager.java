// Stand-in for the JieLi Opus decoder: holds no native decoder, so release has nothing to free.
package com.jieli.jl_audio_decode.opus;

public class OpusManager {
    private boolean released = false;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
