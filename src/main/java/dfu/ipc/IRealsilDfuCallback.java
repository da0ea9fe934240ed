/*
 * Callback interface carrying DFU progress, error codes and status values; RealsilDfuCallbackProxy
 * forwards each over a remote IBinder.
 */
package dfu.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

public interface IRealsilDfuCallback extends IInterface {

    void onProgress(DfuProgressInfo info) throws RemoteException;

    void onError(int errorCode) throws RemoteException;
    void onStatus(int status) throws RemoteException;
}
