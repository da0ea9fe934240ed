/*
 * Binder interface for starting a DFU run, asking whether one is running, and adding or removing
 * callbacks under an id; RealsilDfuProxy marshals each call.
 */
package dfu.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.params.QcConfig;

public interface IRealsilDfu extends IInterface {

    boolean startDfu(String id, DfuConfig config, QcConfig qcConfig) throws RemoteException;

    boolean isBusy() throws RemoteException;

    boolean addCallback(String id, IRealsilDfuCallback callback) throws RemoteException;

    void removeCallback(String id, IRealsilDfuCallback callback) throws RemoteException;
}
