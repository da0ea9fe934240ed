// Stand-in for the CRP watch SDK's water intake record.
package com.crrepa.ble.conn.bean;

public class CRPWaterIntakeInfo {

    public enum WaterIntakeType {
    }
}
