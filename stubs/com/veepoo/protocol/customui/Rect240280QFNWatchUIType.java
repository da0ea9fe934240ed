// Stand-in for the watch SDK's custom watch-face layout of the rectangular 240x280 screen.
package com.veepoo.protocol.customui;

public class Rect240280QFNWatchUIType extends WatchUIType {
    public Rect240280QFNWatchUIType() {
        super(240, 280);
    }
}
