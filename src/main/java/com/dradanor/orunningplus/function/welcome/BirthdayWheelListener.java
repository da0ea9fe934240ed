/*
 * Copies wheel selections into the birthday fragment's year, month and day fields. Each listener
 * holds the list behind its own wheel. The month listener is given the day list, which it clears,
 * refills and rebinds to the day wheel.
 */
package com.dradanor.orunningplus.function.welcome;

import com.google.firebase.sessions.settings.DateFormatter;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Action 0 is the month wheel, 2 the day wheel; any other action is the year wheel.
 */
public final class BirthdayWheelListener implements OnItemSelectedListener {
    public final int action;
   public final  BirthdayFragment fragment;
   public final List items;

   public BirthdayWheelListener(BirthdayFragment fragment,List items,int action) {
      this.action=action;
      this.fragment=fragment;
      this.items=items;
   }
   @Override
   public final void onItemSelected(int index) {
      switch(action){
         case 0:
            // Wheel indexes start at 0, so the first entry is month 1.
            int month = fragment.selectedMonth = index+1;
            Object dateFormatter = DateUtils.INSTANCE;
            int i=1;
            items.clear();
            // The list is refilled with "1" up to the day count that DateFormatter.daysInMonth
            // returns for the current birthYear and the new month.
            for(int days=DateFormatter.daysInMonth(fragment.birthYear,month);i<=days;++i){
               items.add(String.valueOf(i));
            }
            StravaHelper.setWheelAdapter(items,((FragmentBirthdayBinding)fragment.getMBind()).wheelDay);
            // Keeps the day inside the new month: a selected 31 becomes 30 when the refilled list
            // has 30 entries.
            fragment.selectedDay = Math.min(fragment.selectedDay, items.size());
            break;
         case 2:
            fragment.selectedDay = index+1;
            break;
         default:
         String year = (String)items.get(index);
         // A null entry falls back to 1996; a non-numeric one makes parseInt throw
         // NumberFormatException.
         fragment.birthYear = year!=null?Integer.parseInt(year):1996;
         break;
      }
   }
}
