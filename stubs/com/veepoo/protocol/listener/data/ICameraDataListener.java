// Stand-in for the watch SDK's listener of the watch's camera control.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.ECameraStatus;

public interface ICameraDataListener {
    void OnCameraDataChange(ECameraStatus status);
}
