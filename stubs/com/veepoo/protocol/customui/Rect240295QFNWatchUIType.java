// Stand-in for the watch SDK's custom watch-face layout of the rectangular 240x295 screen.
package com.veepoo.protocol.customui;

public class Rect240295QFNWatchUIType extends WatchUIType {
    public Rect240295QFNWatchUIType() {
        super(240, 295);
    }
}
