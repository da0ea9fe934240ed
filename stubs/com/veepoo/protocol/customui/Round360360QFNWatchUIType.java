// Stand-in for the watch SDK's custom watch-face layout of the round 360x360 screen.
package com.veepoo.protocol.customui;

public class Round360360QFNWatchUIType extends WatchUIType {
    public Round360360QFNWatchUIType() {
        super(360, 360);
    }
}
