// Stand-in for the KCT watch SDK's flash data push task.
package com.kct.bluetooth.conn;

public class PushFlashDataController {
}
