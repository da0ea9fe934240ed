// Stand-in for the watch SDK's custom watch-face layout of the rectangular 172x320 screen.
package com.veepoo.protocol.customui;

public class Rect172320WatchUIType extends WatchUIType {
    public Rect172320WatchUIType() {
        super(172, 320);
    }
}
