/*
 * Wraps a device list event so a callback manager can post it to each OnRcspEventListener. type
 * picks list (0), list change (1) or list update (any other value).
 */
package app.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

import java.util.List;

public final class DeviceListCallback implements BaseCallbackManager.CallbackImpl {

    // Selects which listener event is posted.
    public final int type;
    public final BluetoothDevice device;
    public final List list;

    /**
     * The type sits between the device and the list here, unlike the two other callbacks, where it
     * comes last.
     */
    public DeviceListCallback(BluetoothDevice bluetoothDevice, int i, List list) {
        this.type = i;
        this.device = bluetoothDevice;
        this.list = list;
    }

    @Override
    public final void onPost(Object obj) {
        int i = this.type;
        BluetoothDevice bluetoothDevice = this.device;
        List list = this.list;
        switch (i) {
            case 0:
                RcspEventListenerManager.dispatchList(bluetoothDevice, list, (OnRcspEventListener) obj);
                break;
            case 1:
                RcspEventListenerManager.dispatchListChange(bluetoothDevice, list, (OnRcspEventListener) obj);
                break;
            default:
                RcspEventListenerManager.dispatchListUpdate(bluetoothDevice, list, (OnRcspEventListener) obj);
                break;
        }
    }
}
