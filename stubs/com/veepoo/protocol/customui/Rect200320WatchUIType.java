// Stand-in for the watch SDK's custom watch-face layout of the rectangular 200x320 screen.
package com.veepoo.protocol.customui;

public class Rect200320WatchUIType extends WatchUIType {
    public Rect200320WatchUIType() {
        super(200, 320);
    }
}
