// Stand-in for the CRP watch SDK's watch face support of a Sifli watch; the app only logs it.
package com.crrepa.ble.conn.bean;

public class CRPSifliSupportWatchFaceInfo {
}
