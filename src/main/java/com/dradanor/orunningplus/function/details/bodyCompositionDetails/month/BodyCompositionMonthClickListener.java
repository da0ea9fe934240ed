/*
 * Handles the two action buttons on the monthly body-composition screen with a single listener,
 * switching on a clickType that is fixed in the constructor. Type 0 starts manual detection from
 * the fragment's host activity, and any other value goes to the body-composition history.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCompositionMonthClickListener implements View.OnClickListener {
    public final int clickType;
    public final BodyCompositionMonthFragment fragment;

    public BodyCompositionMonthClickListener(BodyCompositionMonthFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        BaseFragment fragment = this.fragment;
        switch (clickType) {
            case 0: {
                int zero = BodyCompositionMonthFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // ManualType set to 11 travels with the intent to ManualDetectionActivity, and the
                // activity is launched from getMActivity().
                intent.putExtra("ManualType", 11);
                fragment.getMActivity().startActivity(intent);
                break;
            }
            default: {
                int zero = BodyCompositionMonthFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // No extras are added on this path; BaseFragment.startTo opens the history
                // activity.
                fragment.startTo(BodyCompositionHistoryActivity.class);
                break;
            }
        }
    }
}
