// Stand-in for the watch SDK's listener of music control from the watch.
package com.veepoo.protocol.listener.data;

public interface IMusicControlListener {
    void oprateMusicSuccess();
    void oprateMusicFail();
    void nextMusic();
    void previousMusic();
    void pauseAndPlayMusic();
    void pauseMusic();
    void playMusic();
    void voiceUp();
    void voiceDown();
}
