/*
 * Opens one of three weight screens from the month fragment when a view is clicked, with the
 * action code choosing which one.
 */
package com.dradanor.orunningplus.function.details.weightDetails.month;

import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WeightMonthNavClickListener implements View.OnClickListener {
    /**
     * 0 opens WeightAddActivity, 1 opens WeightShowAllActivity, and any other value opens
     * WeightUnitActivity.
     */
    public final int action;

    public final WeightDetailMonthFragment fragment;

    public WeightMonthNavClickListener(WeightDetailMonthFragment weightDetailMonthFragment, int i10) {
        this.action = i10;
        this.fragment = weightDetailMonthFragment;
    }

    /**
     * Each branch checks that the fragment is non-null and then hands the activity class to the
     * fragment's startTo. The clicked view is never read, so one instance acts the same on any
     * view.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment weightDetailMonthFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i10 = WeightDetailMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(weightDetailMonthFragment, "this$0");
                weightDetailMonthFragment.startTo(WeightAddActivity.class);
                return;
            case 1:
                int i11 = WeightDetailMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(weightDetailMonthFragment, "this$0");
                weightDetailMonthFragment.startTo(WeightShowAllActivity.class);
                return;
            // The default covers 2 and any other action value, so an unexpected code still opens
            // the unit screen rather than doing nothing.
            default:
                int i12 = WeightDetailMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(weightDetailMonthFragment, "this$0");
                weightDetailMonthFragment.startTo(WeightUnitActivity.class);
                return;
        }
    }
}
