/*
 * One click listener class serves three controls of the today screen, and the action code given at
 * construction picks which one. Code 0 opens the weekly newspaper screen, code 1 shows the
 * fragment's popup anchored to the toolbar layout, and any other value shows the permission
 * dialog.
 */
package today;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.databinding.FragmentTodayBinding;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TodayClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    public final TodayFragment fragment;

    public TodayClickListener(TodayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TodayFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = TodayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getActivity(), WeeklyNewspaperActivity.class));
                return;
            }
            case 1: {
                int defaultValue = TodayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding from getMBind is cast to the today layout's binding to reach the
                // toolbar, which then serves as the popup anchor.
                RelativeLayout relativeLayout = ((FragmentTodayBinding) fragment.getMBind()).rvToolbar;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBind.rvToolbar");
                fragment.showPopupWindow(relativeLayout);
                return;
            }
            // Unknown codes are not ignored: any value other than 0 or 1 lands here and opens the
            // permission dialog.
            default: {
                int defaultValue = TodayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.todayPermissionDialog();
                return;
            }
        }
    }
}
