/*
 * Wraps one alarm event for a device so a callback manager can post it to each
 * OnRcspEventListener. type 0 sends the alarm event, and any other value sends the alarm-change
 * event.
 */
package app.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class AlarmCallback implements BaseCallbackManager.CallbackImpl {

    // Selects which listener event is posted.
    public final int type;
    public final BluetoothDevice device;
    public final AlarmBean alarm;

    /**
     * The type comes last in this constructor, unlike DeviceListCallback, where it comes before
     * the list.
     */
    public AlarmCallback(BluetoothDevice bluetoothDevice, AlarmBean alarmBean, int i) {
        this.type = i;
        this.device = bluetoothDevice;
        this.alarm = alarmBean;
    }

    @Override
    public final void onPost(Object obj) {
        int i = this.type;
        BluetoothDevice bluetoothDevice = this.device;
        AlarmBean alarmBean = this.alarm;
        switch (i) {
            case 0:
                RcspEventListenerManager.dispatchAlarm(bluetoothDevice, alarmBean, (OnRcspEventListener) obj);
                break;
            default:
                RcspEventListenerManager.dispatchAlarmChange(bluetoothDevice, alarmBean, (OnRcspEventListener) obj);
                break;
        }
    }
}
