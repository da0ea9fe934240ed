/*
 * Opens one of three weight screens from the week fragment when a view is clicked, with the action
 * code choosing which one.
 */
package com.dradanor.orunningplus.function.details.weightDetails.week;

import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WeightWeekNavClickListener implements View.OnClickListener {
    /**
     * 0 opens WeightAddActivity, 1 opens WeightShowAllActivity, and any other value opens
     * WeightUnitActivity.
     */
    public final int action;

    public final WeightDetailWeekFragment fragment;

    public WeightWeekNavClickListener(WeightDetailWeekFragment weightDetailWeekFragment, int i10) {
        this.action = i10;
        this.fragment = weightDetailWeekFragment;
    }

    /**
     * Each branch checks that the fragment is non-null and then passes the activity class to the
     * fragment's startTo. The clicked view is ignored, so the result depends only on action.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment weightDetailWeekFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i10 = WeightDetailWeekFragment.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(weightDetailWeekFragment, "this$0");
                weightDetailWeekFragment.startTo(WeightAddActivity.class);
                return;
            case 1:
                int i11 = WeightDetailWeekFragment.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(weightDetailWeekFragment, "this$0");
                weightDetailWeekFragment.startTo(WeightShowAllActivity.class);
                return;
            // The default catches 2 and any other action value, so an unknown code still opens the
            // unit screen.
            default:
                int i12 = WeightDetailWeekFragment.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(weightDetailWeekFragment, "this$0");
                weightDetailWeekFragment.startTo(WeightUnitActivity.class);
                return;
        }
    }
}
