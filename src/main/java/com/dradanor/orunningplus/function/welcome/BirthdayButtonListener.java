/*
 * Handles the back and next buttons of the birthday step. Action 0 returns to the previous screen.
 * Any other action turns the fragment's chosen year, month and day into a Date, stores it on the
 * fragment's UserInfo, saves that user and advances.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.DateFormatter;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.DateUtils;

import java.util.Date;

import kotlin.Lazy;

public final class BirthdayButtonListener implements  View.OnClickListener {
   /**
    * 0 means back; every other value takes the save-and-advance path.
    */
   public final int action;
   public final  BirthdayFragment fragment;
   public BirthdayButtonListener(BirthdayFragment fragment, int action) {
      this.action=action;
      this.fragment=fragment;
   }
    @Override
    public final void onClick(View v) {
         switch(action){
            case 0: {
               int defaultValue = BirthdayFragment.DEFAULT_VALUE;
               fragment.showWelecomPrevious2();
               break;
            }
            default: {
               int defaultValue = BirthdayFragment.DEFAULT_VALUE;
               Object dateFormatter = DateUtils.INSTANCE;
               // Parts are joined without zero padding, so year 1996, month 3, day 7 becomes
               // "1996-3-7" for the "yyyy-MM-dd" pattern.
               Date date = DateFormatter.parseDate(String.valueOf(fragment.birthYear)+"-"+ String.valueOf(fragment.selectedMonth)+"-"+
                       String.valueOf(fragment.selectedDay),"yyyy-MM-dd");
               UserInfo user = fragment.userInfo;
               user.setBirthday(date);
               Lazy userDataManagerLazy = UserDataManager.instance;
               // Saves before showWelecomNext, so the stored user already carries the birthday
               // when the next step opens.
               AppLogger.getUserDataManager().saveUserInfo(user);
               fragment.showWelecomNext();
               break;
            }
         }
    }

}
