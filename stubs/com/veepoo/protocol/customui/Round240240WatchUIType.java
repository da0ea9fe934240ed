// Stand-in for the watch SDK's custom watch-face layout of the round 240x240 screen.
package com.veepoo.protocol.customui;

public class Round240240WatchUIType extends WatchUIType {
    public Round240240WatchUIType() {
        super(240, 240);
    }
}
