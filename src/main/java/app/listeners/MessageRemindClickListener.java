/*
 * Handles clicks on the reminder-cycle choice screen, with one listener per button and option
 * telling which one. Option 0 just closes the screen. Options 1, 2 and 3 store 0, 1 and 2 under
 * "REMINDTIMEDAY" and leave only view b, c or d visible; any other option stores 7 and leaves only
 * e visible. Every choosing branch then posts MessageEvent(7) on the default EventBus and finishes
 * the activity, in that order.
 */
package app.listeners;

import android.view.View;

import bluetooth.event.MessageEvent;

import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBinding;
import com.dradanor.orunningplus.function.womensHealth.MessageRemindActivity;
import com.dradanor.orunningplus.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

public final class MessageRemindClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 3 fall to the default branch.
     */
    public final int option;
    public final MessageRemindActivity activity;

    public MessageRemindClickListener(MessageRemindActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same boxed 7 is both the event code that every choosing branch posts and the value
        // that the default branch stores.
        Integer eventCode = 7;
        switch (this.option) {
        case 0:
            this.activity.finish();
            break;
        case 1:
            // Here and in the next two branches the stored value is option minus one; for example,
            // option 2 stores 1.
            SpUtils.put(Integer.valueOf(0), "REMINDTIMEDAY");
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).b.setVisibility(View.VISIBLE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).c.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).d.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).e.setVisibility(View.GONE);
            // The value is stored and the views updated before the event is posted and the screen
            // finished, so the new setting is already saved when the event goes out.
            EventBus.getDefault().post(new MessageEvent(eventCode));
            this.activity.finish();
            break;
        case 2:
            SpUtils.put(Integer.valueOf(1), "REMINDTIMEDAY");
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).b.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).c.setVisibility(View.VISIBLE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).d.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).e.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageEvent(eventCode));
            this.activity.finish();
            break;
        case 3:
            SpUtils.put(Integer.valueOf(2), "REMINDTIMEDAY");
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).b.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).c.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).d.setVisibility(View.VISIBLE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).e.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageEvent(eventCode));
            this.activity.finish();
            break;
        default:
            SpUtils.put(eventCode, "REMINDTIMEDAY");
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).b.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).c.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).d.setVisibility(View.GONE);
            ((ActivityMessageRemindCycleBinding) this.activity.getMBind()).e.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new MessageEvent(eventCode));
            this.activity.finish();
            break;
        }
    }
}
