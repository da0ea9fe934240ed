// Stand-in for the PixArt OTA library's upgrade runner; without the library no upgrade starts.
package ota;

import android.os.Handler;

public final class OtaStarter {
    /** 0 runs the first-generation upgrade, 1 the second. */
    public final int mode;
    public Handler handler;

    public OtaStarter(int mode) {
        this.mode = mode;
    }

    /** The handler that would receive the upgrade's progress messages. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
