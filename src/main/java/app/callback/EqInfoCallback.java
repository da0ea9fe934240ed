/*
 * Wraps an EQ info event for a device so a callback manager can post it to each
 * OnRcspEventListener. type 0 sends the EQ info event, and any other value sends the EQ change
 * event.
 */
package app.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.EqInfo;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class EqInfoCallback implements BaseCallbackManager.CallbackImpl {

    // Selects which listener event is posted.
    public final int type;
    public final BluetoothDevice device;
    public final EqInfo info;

    public EqInfoCallback(BluetoothDevice bluetoothDevice, EqInfo eqInfo, int i) {
        this.type = i;
        this.device = bluetoothDevice;
        this.info = eqInfo;
    }

    @Override
    public final void onPost(Object obj) {
        int i = this.type;
        BluetoothDevice bluetoothDevice = this.device;
        EqInfo eqInfo = this.info;
        switch (i) {
            case 0:
                RcspEventListenerManager.dispatchEqInfo(bluetoothDevice, eqInfo, (OnRcspEventListener) obj);
                break;
            default:
                RcspEventListenerManager.dispatchEqInfoChange(bluetoothDevice, eqInfo, (OnRcspEventListener) obj);
                break;
        }
    }
}
