/*
 * Turns an hour and a minute entered on the add-reminder screen into the "HH:mm"-style string time
 * and shows it in the view's tvTime. The activity sets the seven day flags first, then calls
 * setReminderTime. If the flag chosen by currWeekIndex is 1, currHour equals the entered hour and
 * the entered minute is 1 or 2 above currMin, a DEVICE_CRP device shows a toast instead and time
 * stays unchanged. detachView drops the view, and after that time still updates but nothing is
 * shown.
 */
package remind.ui;

import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import mvp.BasePresenter;

import res.Strings;

import app.sleep.Util;

import java.util.Date;

public final class RemindPresenter implements BasePresenter {

  /**
   * Null after detachView. While set, it must be an AddRemindActivity, because setReminderTime
   * casts it to that class.
   */
  public RemindView view;

  public int defaultIndex = 4;
  /**
   * Changes only when setReminderTime reaches its end, so both early returns keep the previous
   * value.
   */
  public String time = "00:00";


  /**
   * Day flags are 1 for a selected day, and any other value means not selected. The activity sets
   * them through setRepeatDay0..6/setRepeatWed (Sunday is setRepeatDay1, Saturday setRepeatDay0);
   * wednesday is the flag checked for week index 4.
   */
  public int wednesday;
  public int saturday;
  public int sunday;
  public int monday;
  public int tuesday;
  public int thursday;
  public int friday;
  public int type;

  public void setView(RemindView view) {
    this.view = view;
  }

  public void setDefaultIndex(int defaultIndex) {
    this.defaultIndex = defaultIndex;
  }

  public void setRepeatDay0(int value) {
    saturday = value;
  }

  public void setRepeatDay1(int value) {
    sunday = value;
  }

  public void setRepeatDay2(int value) {
    monday = value;
  }

  public void setRepeatDay3(int value) {
    tuesday = value;
  }

  public void setRepeatWed(int value) {
    wednesday = value;
  }

  public void setRepeatDay5(int value) {
    thursday = value;
  }

  public void setRepeatDay6(int value) {
    friday = value;
  }

  /**
   * If either string is null, the method returns and leaves time and the view untouched. A parse
   * failure sets minInt to 0 and leaves houtInt at whatever parsed before it, so "08" with "x5"
   * gives 8 and 0, and "x8" with "05" gives 0 and 0.
   */
  public void setReminderTime(String inHours, String inMins) {
    if (inHours == null || inMins == null) {
      return;
    }

    // Starts at 0 because the catch block sets only minInt, so houtInt stays 0 when inHours fails
    // to parse.
    int houtInt = 0;
    int minInt;
    try {
      houtInt = Integer.parseInt(inHours);
      minInt = Integer.parseInt(inMins);
    } catch (Exception e) {
      minInt = 0;
      String str = LogConfig.LINE_SEPARATOR;
      v0_2.j(e, "setReminderTime  ");
    }
    Date   currentTime    = new Date();
    int    currHour       = d.z(currentTime);
    int    currMin        = d.E(currentTime);
    // Shifted down by one so the index lines up with setRepeatDay0; for example, a value of 1 from
    // d.T becomes 0.
    int    currWeekIndex  = (d.T(currentTime) - 1);
    String str            = LogConfig.LINE_SEPARATOR;
    androidx.recyclerview.widget.a_2.p("currWeekIndex ", currWeekIndex);
    v0_2.g("isRepeatWed " + wednesday);
    v0_2.g("currHour " + currHour);
    v0_2.g("currMin " + currMin);
    v0_2.g("houtInt " + houtInt);
    androidx.recyclerview.widget.a_2.u(new StringBuilder("minInt "), minInt);
    // Stays false when currWeekIndex falls outside 0 to 6, because the switch has no default
    // branch.
    boolean isSelectCurr = false;
    switch (currWeekIndex) {
      case 0:
        if (saturday == 1) {
          isSelectCurr = true;
        }

        break;
      case 1:
        if (sunday == 1) {
          isSelectCurr = true;
        }

        break;
      case 2:
        if (monday == 1) {
          isSelectCurr = true;
        }
        break;
      case 3:
        if (tuesday == 1) {
          isSelectCurr = true;
        }

        break;
      case 4:
        if (wednesday == 1) {
          isSelectCurr = true;
        }

        break;
      case 5:
        if (thursday == 1) {
          isSelectCurr = true;
        }

        break;
      case 6:
        if (friday == 1) {
          isSelectCurr = true;
        }
        break;
    }
    v0_2.g("isSelectCurr  " + isSelectCurr);
    v0_2.g("minInt-currMin<=2  " + ((minInt - currMin) <= 2) + ")");
    v0_2.g("currHour==houtInt  " + (currHour == houtInt) + ")");
    // The block needs all three conditions. With currHour 9 and currMin 30, an entry of 9:31 or
    // 9:32 gives a difference of 1 or 2 and is caught, while 9:30 (difference 0) or 9:33
    // (difference 3) passes.
    if (isSelectCurr && ((minInt - currMin) >= 1 && (minInt - currMin) < 3) && (currHour == houtInt)) {
      // Other device types fall through and set the time even inside that window.
      if (Util.isDeviceType("DEVICE_CRP")) {
        // CRP devices do not accept a reminder starting within the next two minutes
        RemindView v = view;
        if (v != null) {
          AddRemindActivity activity = (AddRemindActivity) v;
          activity.showToast(activity.getString(Strings.remainder_tip));
        }
        // Returning here keeps the earlier time, so the chosen value is never shown.
        return;
      }
    }
    String str1         = "%02d";
    String str2         = "format(...)";
    // time is built from houtInt and minInt, each passed with the pattern "%02d", and joined by
    // ":".
    time = androidx.recyclerview.widget.a_2.n(new Object[]{houtInt}, 1, str1, str2) + ":" + androidx.recyclerview.widget.a_2.n(new Object[]{minInt}, 1, str1, str2);
    RemindView v = view;
    // With no view attached, the new time stays in the field but is not displayed.
    if (v != null) {
      ((ActivityAddRemindBinding) ((AddRemindActivity) v).getMBind()).tvTime.setText(time);
    }

  }

  @Override
  public void detachView() {
    // After this call, setReminderTime still updates time but shows neither the toast nor the
    // text.
    view = null;
  }
}
