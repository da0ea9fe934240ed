// Stand-in for the CRP watch SDK's continuous blood pressure record; the app only logs it.
package com.crrepa.ble.conn.bean;

public class CRPBloodPressureInfo {
}
