/*
 * Opens the calendar screen from the today screen when the date selector is tapped, passing the
 * fragment's current date under the SELECT_DATE extra.
 */
package today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class TodayCalendarClickListener implements DateSelectView.ClickInterface {
    public final TodayFragment fragment;

    public TodayCalendarClickListener(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.ClickInterface
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);
        com.google.firebase.sessions.settings.d dateUtils = DateUtils.INSTANCE;
        intent.putExtra("SELECT_DATE", com.google.firebase.sessions.settings.d.t(this.fragment.currentDate));
        // The activity is started for a result with request code 1, so its answer comes back
        // through the fragment's activity-result callback.
        this.fragment.startActivityForResult(intent, 1);
    }
}
