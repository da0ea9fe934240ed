package reminder;

/**
 * The text reminder being edited: its type, its time as "HH:mm" (empty until one is set), the
 * custom text, and one 0/1 repeat flag per weekday, repeatDay0 Sunday to repeatDay6 Saturday.
 */
public final class ReminderPresenter {
    public ReminderView view;
    // Type codes: 1 wake-up, 2 meeting, 3 sport, 4 eat, 5 medicine, 6 sleep, 7 custom.
    public int remindType = 3;
    public String time = "";
    public String customText = "";
    public int repeatDay0;
    public int repeatDay1;
    public int repeatDay2;
    public int repeatDay3;
    public int repeatDay4;
    public int repeatDay5;
    public int repeatDay6;

    /** Takes hour and minute as decimal text, for example "7" and "5", and keeps "07:05". */
    public void setStartTime(String hour, String minute) {
        time = String.format(java.util.Locale.US, "%02d:%02d", Integer.parseInt(hour.trim()), Integer.parseInt(minute.trim()));
    }
}
