/*
 * Holds six captured arguments and, when run, passes them in the same order to one of two static
 * calls: BmpConvert.b when mode is 0, RcspOpImpl$1.a for any other mode.
 */
package app.bmp;

import android.bluetooth.BluetoothDevice;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_rcsp.impl.RcspOpImpl$1;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;

// Runs one of two deferred calls, chosen by mode.
public final class ConvertTask implements Runnable {
    /**
     * Only 0 selects the BmpConvert call; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int mode;
    /**
     * Each Object field must hold the type its branch casts to, such as a String path for mode 0
     * or a CommandBase for other modes, or run throws ClassCastException.
     */
    public final Object target;
    public final Object listener;
    public final Object path;
    public final int arg;
    public final Object extra;

    public ConvertTask(Object target, Object listener, Object path, int arg, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.listener = listener;
        this.path = path;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int arg = this.arg;
        Object extra = this.extra;
        Object path = this.path;
        Object listener = this.listener;
        Object target = this.target;

        switch (mode) {
            case 0:
                BmpConvert.b((BmpConvert) target, (OnConvertListener) listener, (String) path, arg, (String) extra);
                return;
            default:
                RcspOpImpl$1.a((RcspOpImpl$1) target, (BluetoothDevice) listener, (CommandBase) path, arg, (RcspCommandCallback) extra);
                return;
        }
    }
}
