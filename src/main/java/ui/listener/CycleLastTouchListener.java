/*
 * Lets the scroll view of PhysiologicalCycleLastFragment intercept touches again on release or
 * cancel, after blocking that while a finger is down on the view this listener is attached to. All
 * three kind values run the same code. Each returns false, so the event stays unconsumed and the
 * view's own touch handling still runs.
 */
package ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment;

public final class CycleLastTouchListener implements View.OnTouchListener {
    /**
     * Tells apart only which view the listener was made for; the branches behave the same.
     */
    public final int kind;
    public final PhysiologicalCycleLastFragment fragment;

    public CycleLastTouchListener(PhysiologicalCycleLastFragment this$0, int kind) {
        this.kind = kind;
        this.fragment = this$0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int kind = this.kind;
        PhysiologicalCycleLastFragment fragment = this.fragment;
        // Keep the parent from stealing touches while a wheel is being dragged
        switch (kind) {
            case 0:
                int i = PhysiologicalCycleLastFragment.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The raw getAction value is compared with 0 (down) and with 1 or 3 (up, cancel);
                // any other action leaves the interception setting as it is.
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            case 1:
                int i1 = PhysiologicalCycleLastFragment.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Despite its name, this holds the raw getAction value, as in kind 0.
                int actionMasked = event.getAction();
                if (actionMasked != 0) {
                    if (actionMasked == 1 || actionMasked == 3) {
                        ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            // Any kind other than 0 and 1 lands here with identical handling.
            default:
                int i2 = PhysiologicalCycleLastFragment.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                int actionMasked2 = event.getAction();
                if (actionMasked2 != 0) {
                    if (actionMasked2 == 1 || actionMasked2 == 3) {
                        ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
        }
    }
}
