/*
 * Handles the buttons of the period and pregnancy goal settings screen, keyed by option. Option 0
 * closes the screen and option 1 opens the reminder settings directly. Option 2 and any other
 * option check "MENSTRUAL_CYCLE_SETTING", which reads 0 when unset. If it already names the
 * requested mode (2 for pregnancy, 1 for period cycle), the matching screen opens. Otherwise a
 * confirmation dialog appears, and its OK listener stores that mode and opens the screen, so the
 * dialog only appears when switching modes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import res.StringRes;

public final class PhysiologyGoalsClickListener implements View.OnClickListener {
    public final int option;
    public final PhysiologyGoalsSettingActivity activity;

    public PhysiologyGoalsClickListener(PhysiologyGoalsSettingActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity;
        switch (this.option) {
        case 0:
            this.activity.finish();
            break;
        case 1:
            physiologyGoalsSettingActivity = this.activity;
            // After the reminder screen starts, the binding calls below leave h, l and k gone (8
            // is View.GONE) and i, j and m visible (0 is View.VISIBLE). A later call overrides an
            // earlier one on the same view, so j ends up visible.
            physiologyGoalsSettingActivity.startActivity(
                    new Intent(physiologyGoalsSettingActivity, PhysiologyGoalsSettingRemindActivity.class));
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).h.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).j.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).l.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).j.setVisibility(0);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).i.setVisibility(0);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).k.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).m.setVisibility(0);
            ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).j.setVisibility(0);
            break;
        case 2:
            // Example: with stored mode 1, option 2 shows the dialog; after OK,
            // PregnancyConfirmListener stores 2, so the next tap on option 2 opens the pregnancy
            // screen at once.
            if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2) {
                physiologyGoalsSettingActivity = this.activity;
                physiologyGoalsSettingActivity.startActivity(
                        new Intent(physiologyGoalsSettingActivity, PhysiologyGoalsSettingPregnancyActivity.class));
            } else {
                physiologyGoalsSettingActivity = this.activity;
                String title = physiologyGoalsSettingActivity.getString(StringRes.womensHealth_setting_womensHealth);
                String content = this.activity.getString(StringRes.pregnancy_alertPrompt);
                // The dialog uses the activity as its context, is coloured by setDiologColor and
                // gets its bottom-button listener before show; its cancel button only dismisses
                // it.
                CommonDialog pregnancyAlertPrompt = this.activity.getDialog(physiologyGoalsSettingActivity, title, content);
                PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity2 = this.activity;
                physiologyGoalsSettingActivity2.setDiologColor(pregnancyAlertPrompt);
                pregnancyAlertPrompt.setOnClickBottomListener_2(new PregnancyConfirmListener(pregnancyAlertPrompt, physiologyGoalsSettingActivity2));
                pregnancyAlertPrompt.show();
            }
            break;
        default:
            // Mirrors option 2 for period-cycle mode: a stored mode of 1 opens the reminder
            // screen. Any other value, including the unset default 0 and pregnancy mode 2, asks
            // for confirmation through RemindConfirmListener.
            if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                physiologyGoalsSettingActivity = this.activity;
                physiologyGoalsSettingActivity.startActivity(
                        new Intent(physiologyGoalsSettingActivity, PhysiologyGoalsSettingRemindActivity.class));
            } else {
                physiologyGoalsSettingActivity = this.activity;
                String title2 = physiologyGoalsSettingActivity.getString(StringRes.womensHealth_setting_womensHealth);
                String content2 = this.activity.getString(StringRes.cycleMenstrual_alertPrompt);
                CommonDialog cycleMenstrualAlertPrompt = this.activity.getDialog(physiologyGoalsSettingActivity, title2, content2);
                PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity3 = this.activity;
                physiologyGoalsSettingActivity3.setDiologColor(cycleMenstrualAlertPrompt);
                cycleMenstrualAlertPrompt.setOnClickBottomListener_2(new RemindConfirmListener(cycleMenstrualAlertPrompt, physiologyGoalsSettingActivity3));
                cycleMenstrualAlertPrompt.show();
            }
            break;
        }
    }
}
