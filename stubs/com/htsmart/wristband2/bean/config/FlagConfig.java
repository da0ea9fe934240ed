// Stand-in for the HTSmart wristband SDK's on/off flags held in one mask.
package com.htsmart.wristband2.bean.config;

public class FlagConfig {
    private int flags;

    public void setFlagEnable(int index, boolean enable) {
        flags = enable ? flags | (1 << index) : flags & ~(1 << index);
    }
}
