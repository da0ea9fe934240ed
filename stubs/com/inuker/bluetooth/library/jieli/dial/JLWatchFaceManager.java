// Stand-in for BluetoothKit's JieLi watch face manager: its listeners.
package com.inuker.bluetooth.library.jieli.dial;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

public class JLWatchFaceManager {
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();

        void onGettingWatchDialInfo();

        void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile);

        void onWatchDialInfoGetFailed(BaseError error);

        void onWatchDialInfoGetComplete();
    }

    public interface JLTransferPicDialListener {
        void onJLTransferPicDialStart();

        void onTransferPicDialProgress(int progress);

        void onBigBGPFileTransferComplete();

        void onScaleBGPFileTransferComplete();

        void onTransferComplete();

        void onTransferError(int code, String errorMsg);
    }
}
