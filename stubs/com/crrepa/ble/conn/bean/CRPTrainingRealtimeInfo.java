// Stand-in for the CRP watch SDK's real-time training data; the app ignores it.
package com.crrepa.ble.conn.bean;

public class CRPTrainingRealtimeInfo {
}
