// Stand-in for the watch SDK's custom watch-face layout of the rectangular 240x284 screen.
package com.veepoo.protocol.customui;

public class Rect240284QFNWatchUIType extends WatchUIType {
    public Rect240284QFNWatchUIType() {
        super(240, 284);
    }
}
