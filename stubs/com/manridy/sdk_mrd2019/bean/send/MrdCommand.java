// Stand-in for a command packed by the Manridy watch SDK.
package com.manridy.sdk_mrd2019.bean.send;

public class MrdCommand {
    private final byte[] datas;

    public MrdCommand(byte[] datas) {
        this.datas = datas;
    }

    public byte[] getDatas() {
        return datas;
    }
}
