package device;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Cancel listener of the connection loading dialogs: a cancelled dialog (back pressed) is
 * dismissed. The kind says which dialog set it.
 */
public final class DeviceConnector implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public final int kind;

    public DeviceConnector(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
    }
}
