// Stand-in for the watch SDK's custom watch-face layout of the rectangular 80x160 screen.
package com.veepoo.protocol.customui;

public class Rect80160QFNWatchUIType extends WatchUIType {
    public Rect80160QFNWatchUIType() {
        super(80, 160);
    }
}
