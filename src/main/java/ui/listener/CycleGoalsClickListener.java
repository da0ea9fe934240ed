/*
 * Serves two buttons of PhysiologyGoalsFragment, chosen by kind. Kind 0 calls showWelecomPrevious2
 * on the fragment and posts a back event. Any other kind posts the init events, stores first-use
 * preference flags and opens PhysiologyGoalsSettingActivity.
 */
package ui.listener;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyGoalsFragment;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.Lazy;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class CycleGoalsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the back path, and every other value takes the
     * init-and-open path.
     */
    public final int kind;
    public final PhysiologyGoalsFragment fragment;

    public CycleGoalsClickListener(PhysiologyGoalsFragment this$0, int kind) {
        this.kind = kind;
        this.fragment = this$0;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        PhysiologyGoalsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int value = PhysiologyGoalsFragment.defaultInt;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious2();
                a6.EventPoster.postEvent("event_first_menstrual_cycle_back", EventBus.getDefault());
                return;
            default:
                int defaultInt2 = PhysiologyGoalsFragment.defaultInt;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Order here: init event through EventPoster, then preference writes, then two
                // MessageEvents on the default bus, then the activity start.
                a6.EventPoster.postEvent("PHYSIOLOGICAL_CYCLE_INIT", EventBus.getDefault());
                String str = LogConfig.LINE_SEPARATOR;
                v0_2.g("输出PHYSIOLOGICAL_CYCLE_INIT");
                Lazy preferenceKeys = SpUtils.keys;
                java.lang.Boolean bool = java.lang.Boolean.valueOf(true);
                // first_womens_health_button_open is written twice with the same true value, and
                // MENSTRUAL_CYCLE_SETTING is stored as 1.
                SpUtils.putValue(bool, "first_womens_health_button_open");
                SpUtils.putValue(1, "MENSTRUAL_CYCLE_SETTING");
                SpUtils.putValue(bool, "first_womens_health_button_open");
                SpUtils.putValue(bool, "first_womens_health");
                EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
                EventBus.getDefault().post(new MessageEvent("event_first_menstrual_cycle"));
                // Uses the fragment's host activity as the Intent context.
                fragment.startActivity(new Intent(fragment.getActivity(), PhysiologyGoalsSettingActivity.class));
                return;
        }
    }
}
