// Stand-in for the watch SDK's custom watch-face layout of the rectangular 240x240 screen.
package com.veepoo.protocol.customui;

public class Rect240240WatchUIType extends WatchUIType {
    public Rect240240WatchUIType() {
        super(240, 240);
    }
}
