// Stand-in for the CRP watch SDK's touch panel file transfer: no transfer runs, so its steps do nothing.
package com.crrepa.ble.trans.tp;

public class CRPTpTransInitiator {
    public static void b(CRPTpTransInitiator initiator, int packageLength) {
    }
}
