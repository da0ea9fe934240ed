// Stand-in for the watch SDK's listener of the raw light signal of a blood oxygen measurement.
package com.veepoo.protocol.listener.data;

public interface ILightDataCallBack {
    void onGreenLightDataChange(int[] data);
}
