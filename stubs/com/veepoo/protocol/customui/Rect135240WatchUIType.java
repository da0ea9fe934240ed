// Stand-in for the watch SDK's custom watch-face layout of the rectangular 135x240 screen.
package com.veepoo.protocol.customui;

public class Rect135240WatchUIType extends WatchUIType {
    public Rect135240WatchUIType() {
        super(135, 240);
    }
}
