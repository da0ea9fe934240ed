package callback;

import android.bluetooth.BluetoothDevice;

import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity;
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter;
import com.dradanor.orunningplus.function.dialSelect.ItemDialSelect;

import java.util.List;

import app.ble.gatt.BleConnectionManager;

/**
 * Delayed work posted by the connection manager and the dial list. Kind 20 opens the GATT link to
 * a device once bonding has settled; kind 24 fills the dial previews from the local dial list.
 */
public final class CityCallback implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CityCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                BleConnectionManager manager = (BleConnectionManager) first;
                BluetoothDevice device = (BluetoothDevice) second;
                // A direct LE connection, as for an unbonded device.
                manager.bluetoothGatt = device.connectGatt(manager.context, false, manager.gattCallback, BluetoothDevice.TRANSPORT_LE);
                return;
            }
            case 24: {
                List<LocalDialBean> localDials = (List<LocalDialBean>) first;
                DialSelectActivity activity = (DialSelectActivity) second;
                if (localDials == null) {
                    return;
                }
                boolean changed = false;
                for (ItemDialSelect item : activity.dialList) {
                    if (item.dialPreviewPath != null && item.dialPreviewPath.length() > 0) {
                        continue;
                    }
                    // Local dials carry the id either plain or with bit 31 set.
                    long flaggedId = 2147483648L | item.dialId;
                    for (LocalDialBean local : localDials) {
                        if (String.valueOf(flaggedId).equals(local.getId()) || String.valueOf(item.dialId).equals(local.getId())) {
                            item.dialPreviewPath = local.getDialPreviewPath();
                            item.dialId = flaggedId;
                            changed = true;
                            break;
                        }
                    }
                }
                DialSelectAdapter adapter = activity.adapter;
                if (changed && adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
        }
    }
}
