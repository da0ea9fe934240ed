package listeners;

import android.util.Log;

import com.suke.widget.SwitchButton;

/**
 * The switch of the custom dial's element settings (kind 20). The settings page resets it each
 * time it opens and nothing reads its state back, so a change is only logged.
 */
public final class CheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        Log.d("CustomDial", "element switch " + this.kind + " -> " + isChecked);
    }
}
