/*
 * Acts on the bottom buttons of the dialog that confirms a switch to period-cycle mode. Cancel
 * only dismisses the dialog. OK records mode 1, updates the activity's shared menstruationBean and
 * posts the same change event as the pregnancy confirmation. It then opens the reminder settings
 * screen, adjusts the binding's views and finally dismisses the dialog.
 */
package app.listeners;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class RemindConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final PhysiologyGoalsSettingActivity activity;

    public RemindConfirmListener(CommonDialog dialog, PhysiologyGoalsSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // Mode 1 is the value that the default branch of PhysiologyGoalsClickListener checks, so
        // later taps skip this dialog.
        SpUtils.put(Integer.valueOf(1), "MENSTRUAL_CYCLE_SETTING");
        // The open flag comes from "first_womens_health_setting", which reads false when unset.
        this.activity.menstruationBean.setOpen(SpUtils.getBoolean("first_womens_health_setting", false));
        v0_2.g("不是实时数据存储==8" + this.activity.menstruationBean.isOpen());
        // This mode is stored as the string "0", where the pregnancy confirmation stores "2".
        SpUtils.put("0", "first_selected_mode");
        EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
        // The calls after this leave j, l and i gone and h, k and m visible; h is hidden and then
        // shown again, so it ends up visible.
        this.activity.startTo(PhysiologyGoalsSettingRemindActivity.class);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).h.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).j.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).l.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).h.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).i.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).k.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingBinding) this.activity.getMBind()).m.setVisibility(0);
        v0_2.p().g(this.activity.menstruationBean);
        this.dialog.dismiss();
    }
}
