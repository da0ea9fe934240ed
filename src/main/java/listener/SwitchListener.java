package listener;

import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.suke.widget.SwitchButton;

/**
 * The on/off switch of the breast-check reminder: the reminder fields show only while it is on.
 * The state is stored when the screen saves.
 */
public final class SwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final BreastDetectionActivity activity;
    public final int kind;

    public SwitchListener(BreastDetectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        BreastDetectionActivity owner = this.activity;
        owner.open = isChecked;
        owner.getMBind().reminderLayout.setVisibility(isChecked ? 0 : 8);
    }
}
