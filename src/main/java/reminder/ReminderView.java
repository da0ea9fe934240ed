package reminder;

/** The add-reminder screen as its presenter sees it. */
public interface ReminderView {
}
