package app.listeners;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding;
import com.dradanor.orunningplus.function.womensHealth.PregnancyRemindActivity;
import com.dradanor.orunningplus.utils.SpUtils;

/**
 * Rows of the pregnancy reminder screen. Index 0 only closes. 1 to 4 save when the reminder comes
 * (on the due date, one day, two days or a week ahead) under PREGNANCY_REMIND_TIME_DAY, mark the
 * chosen row and close.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final PregnancyRemindActivity activity;
    public final int index;

    public IndexedClickListener(PregnancyRemindActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
            return;
        }
        // 7 stands for a week ahead, as the reminder notification reads it.
        int days = index == 1 ? 0 : index == 2 ? 1 : index == 3 ? 2 : 7;
        SpUtils.put(Integer.valueOf(days), "PREGNANCY_REMIND_TIME_DAY");
        ActivityPregnancyRemindCycleBinding bind = activity.getMBind();
        // Row n shows the first view of its pair and hides the second; the other rows the
        // opposite, as the screen lays them out on start.
        bind.b.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        bind.c.setVisibility(index == 1 ? View.GONE : View.VISIBLE);
        bind.d.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        bind.e.setVisibility(index == 2 ? View.GONE : View.VISIBLE);
        bind.f.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        bind.g.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        bind.h.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
        bind.i.setVisibility(index == 4 ? View.GONE : View.VISIBLE);
        activity.finish();
    }
}
