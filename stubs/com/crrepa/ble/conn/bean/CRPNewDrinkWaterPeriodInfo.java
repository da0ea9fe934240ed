// Stand-in for the CRP watch SDK's newer drink water reminder period; the app ignores it.
package com.crrepa.ble.conn.bean;

public class CRPNewDrinkWaterPeriodInfo {
}
