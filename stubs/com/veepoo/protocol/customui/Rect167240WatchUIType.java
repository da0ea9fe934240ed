// Stand-in for the watch SDK's custom watch-face layout of the rectangular 167x240 screen.
package com.veepoo.protocol.customui;

public class Rect167240WatchUIType extends WatchUIType {
    public Rect167240WatchUIType() {
        super(167, 240);
    }
}
