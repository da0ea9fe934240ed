package listeners;

import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** The health tab's date header: a picked day becomes the tab's date and its ECG records load. */
public final class ViewListener implements DateSelectView.onDateChageListener {
    public final HealthFragment fragment;

    public ViewListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.fragment.date = date;
        this.fragment.lazyLoadData();
    }
}
