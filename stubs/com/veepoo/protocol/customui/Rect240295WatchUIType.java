// Stand-in for the watch SDK's custom watch-face layout of the rectangular 240x295 screen.
package com.veepoo.protocol.customui;

public class Rect240295WatchUIType extends WatchUIType {
    public Rect240295WatchUIType() {
        super(240, 295);
    }
}
