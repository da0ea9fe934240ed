package oad;

import android.util.Log;

import com.veepoo.protocol.listener.oad.OnFindOadDeviceListener;

/** Hears whether the Veepoo watch was found in firmware-update (OAD) mode; both outcomes are logged. */
public final class OadModelListener implements OnFindOadDeviceListener {

    @Override
    public void findOadDevice(String oadAddress) {
        Log.i("VeepooOad", "watch found in OAD mode: " + oadAddress);
    }

    @Override
    public void unfindDeviceInOad() {
        Log.i("VeepooOad", "no watch found in OAD mode");
    }
}
