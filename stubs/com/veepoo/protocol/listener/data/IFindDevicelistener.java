// Stand-in for the watch SDK's listener of finding the watch from the phone.
package com.veepoo.protocol.listener.data;

public interface IFindDevicelistener {
    void unSupportFindDeviceByPhone();
    void findedDevice();
    void unFindDevice();
    void findingDevice();
}
