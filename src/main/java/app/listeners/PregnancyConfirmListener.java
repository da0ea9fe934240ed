/*
 * Acts on the bottom buttons of the dialog that confirms a switch to pregnancy mode. Cancel only
 * dismisses the dialog. OK records mode 2, updates the activity's shared menstruationBean and
 * announces the change on EventBus. It then opens the pregnancy settings screen, adjusts the
 * binding's views and finally dismisses the dialog.
 */
package app.listeners;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class PregnancyConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final PhysiologyGoalsSettingActivity activity;

    public PregnancyConfirmListener(CommonDialog dialog, PhysiologyGoalsSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // Mode 2 is the value that PhysiologyGoalsClickListener option 2 checks, so later taps
        // skip this dialog.
        SpUtils.put(Integer.valueOf(2), "MENSTRUAL_CYCLE_SETTING");
        // The bean's open flag copies the stored "first_pregnancy_setting" boolean, which reads
        // false when unset.
        this.activity.menstruationBean.setOpen(SpUtils.getBoolean("first_pregnancy_setting", false));
        v0_2.g("不是实时数据存储==89" + this.activity.menstruationBean.isOpen());
        // This mode is written as the string "2", unlike the integer mode stored above.
        SpUtils.put("2", "first_selected_mode");
        EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
        // The visibility calls after this leave h, j and m gone and i, k and l visible; l is
        // hidden and then shown, so the later call wins.
        this.activity.startTo(PhysiologyGoalsSettingPregnancyActivity.class);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).h.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).j.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).l.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).l.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).i.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).k.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).m.setVisibility(8);
        v0_2.p().g(this.activity.menstruationBean);
        this.dialog.dismiss();
    }
}
