package fundosdk;

import android.content.Context;

/**
 * Stand-in for the second copy of the Fundo SDK's local adapter wrapper; it works as the first.
 */
public class LocalBluetooth extends fundoble.LocalBluetooth {
    public LocalBluetooth(Context context) {
        super(context);
    }
}
