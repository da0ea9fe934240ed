// Stand-in for the watch SDK's custom watch-face layout of the rectangular 320x380 screen.
package com.veepoo.protocol.customui;

public class Rect320380QFNWatchUIType extends WatchUIType {
    public Rect320380QFNWatchUIType() {
        super(320, 380);
    }
}
