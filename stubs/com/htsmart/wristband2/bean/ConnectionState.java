// Stand-in for the HTSmart wristband SDK's connection states.
package com.htsmart.wristband2.bean;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTED
}
