// Stand-in for the OTA library's transfer monitor; with no transfer running it has nothing to check.
package ota;

import java.util.TimerTask;

public final class MonitorTask extends TimerTask {
    public final Object controller;

    public MonitorTask(Object controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
    }
}
