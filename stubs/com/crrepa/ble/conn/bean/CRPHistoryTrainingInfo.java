// Stand-in for the CRP watch SDK's entry of the training history.
package com.crrepa.ble.conn.bean;

public class CRPHistoryTrainingInfo {
    private int id;

    public int getId() {
        return id;
    }
}
