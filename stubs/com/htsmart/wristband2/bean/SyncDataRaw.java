// Stand-in for one raw block of the HTSmart wristband SDK's data sync.
package com.htsmart.wristband2.bean;

import java.util.List;

public class SyncDataRaw {
    private byte dataType;
    private List<byte[]> datas;
    private WristbandConfig config;

    public byte getDataType() {
        return dataType;
    }

    public List<byte[]> getDatas() {
        return datas;
    }

    public WristbandConfig getConfig() {
        return config;
    }
}
