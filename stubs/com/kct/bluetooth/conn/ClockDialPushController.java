// Stand-in for the KCT watch SDK's dial push task.
package com.kct.bluetooth.conn;

public class ClockDialPushController {
}
