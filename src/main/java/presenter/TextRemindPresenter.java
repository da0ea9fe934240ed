package presenter;

import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment;
import com.google.firebase.sessions.v0_2;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

/** Loads the stored text reminders of the current watch into the reminder list. */
public final class TextRemindPresenter {
    public TextRemindView view;

    public void loadReminders() {
        String address = androidx.recyclerview.widget.a_2.f();
        List<RemindTextBean> reminders = RealmExtensionsKt.queryOf(new RemindTextBean(), query -> query.equalTo("bleMac", address));
        v0_2.g("address " + address + "   queryTextRemind  " + reminders.size());
        // A detached list only gets the log line.
        if (view != null) {
            TextRemindFragment fragment = (TextRemindFragment) view;
            fragment.remindList.clear();
            fragment.remindList.addAll(reminders);
            fragment.getRemindAdapter().notifyDataSetChanged();
        }
    }
}
