// Stand-in for the watch SDK's custom watch-face layout of the rectangular 240x286 screen.
package com.veepoo.protocol.customui;

public class Rect240286QFNWatchUIType extends WatchUIType {
    public Rect240286QFNWatchUIType() {
        super(240, 286);
    }
}
