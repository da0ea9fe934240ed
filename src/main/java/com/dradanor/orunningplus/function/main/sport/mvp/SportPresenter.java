/*
 * Loads exercise records and pushes their totals, their list and a row of type filters onto a
 * SportFragment screen. querySportsByDate fetches the records that a SportDateQuery built from
 * mac, date and type selects. It sums their time, distance and calories, counts distinct days,
 * writes these texts into the fragment binding and then hands the records to the list adapter.
 * Before swapping the list, it asks the fragment's presenter to run buildSportTypeList, which
 * reads every record held for mac and rebuilds the fragment's selectedModes. Both methods reach
 * the screen only through the view field, so detachView turns off their UI work while their
 * queries still run.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.internal.auth.o_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportModelItem;
import com.dradanor.orunningplus.databinding.FragmentSportBinding;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.main.today.mvp.SportView;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.BleScanController;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportResourceCache;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.config.ConfigHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import mvp.BasePresenter;

import rating.RatingConfig;

import res.StringRes;

/**
 * Keeps no state besides view; every total and list is built from local variables on each call, so
 * a repeated call never builds on earlier results.
 */
public final class SportPresenter implements BasePresenter {
   /**
    * Set from outside this class and cleared by detachView. Every use casts it to SportFragment,
    * so a SportView of any other class throws ClassCastException as soon as a method reaches the
    * screen part.
    */
   public SportView view;

   /**
    * type and date travel only into SportDateQuery; every later figure comes from the records it
    * returns. On an empty result the sums stay zero, the time, count and days texts read "0", and
    * b is shown while g is hidden.
    */
   public final void querySportsByDate(int type, Date date) {
      String lineSeparator = LogConfig.LINE_SEPARATOR;
      v0_2.g("查询运动 date " + date + "  type  " + type);
      Object dataHolder = AppDataHolder.instance;
      // buildSportTypeList gets mac through the same call, so the filter row and this list are
      // read for the same key only if that call returns the same value both times.
      String mac = androidx.recyclerview.widget.a_2.f();
      Object cachedConnection = BleScanController.cachedConnection;

      // The "date" field name and the 2 go to the query together with the query object. The same
      // ArrayList object is the source of every total and later the argument to setNewData.
      ArrayList<SportBean> sports = RealmExtensionsKt.p(new SportBean(), "date", 2, new SportDateQuery(mac, date, type));

      v0_2.g("查询运动  " + sports.size() + " ");
      // Records whose getDay() values are equal count once: records on days A, A and B give a
      // days_total of 2, while the count text still shows 3.
      HashSet days = new HashSet<>();
      Iterator iterator = sports.iterator();
      // The accumulators start at zero, so an empty result still produces "0" texts below instead
      // of failing.
      float totalDistance = 0.0F;
      long totalTime = 0L;
      float totalKcal = 0.0F;

      while(iterator.hasNext()) {
         SportBean sport = (SportBean)iterator.next();
         String sportLineSeparator = LogConfig.LINE_SEPARATOR;
         v0_2.g("查询运动 sport = " + sport + " ");
         // Each record adds to all three sums and to the day set in one pass, so the summary
         // always describes exactly the records that are later listed.
         totalTime += sport.getSportTime();
         totalDistance += sport.getDistance();
         totalKcal += sport.getCalories();
         days.add(sport.getDay());
      }

      int days_total = days.size();
      int sportTotal = StringRes.sport_total;
      // Built before the null check on view, so it is computed even with no screen attached. It
      // joins the sport_total label, a space, totalDistance passed through o_2.i, another space
      // and the result of o_2.j().
      String distanceText = androidx.constraintlayout.core.parser.a_2.l(androidx.recyclerview.widget.a_2.j(OSportApplication.companion,
              sportTotal, "getContext().resources.getString(id)"), " ", o_2.i(totalDistance), " ", o_2.j());
      // When view is null the summary is skipped, but the query and sums above have already run.
      SportView shower = this.view;
      if (shower != null) {
         // Integer division drops the remainder: a totalTime of 125 gives "2", and any total below
         // 60 gives "0".
         String timeText = String.valueOf(totalTime / 60);
         String countText = String.valueOf(sports.size());
         String daysText = String.valueOf(days_total);
         String kcalText = androidx.recyclerview.widget.a_2.g(v0_2.l(totalKcal, "0.00"));
         // The cast through SportFragment to BaseFragment reaches getMBind(). The binding is cast
         // to FragmentSportBinding again for each field.
         BaseFragment fragment = (SportFragment)shower;
         // Each binding field is null-checked before setText, so a missing field leaves only that
         // one value unset and the remaining texts are still written.
         TextView textView = ((FragmentSportBinding)fragment.getMBind()).s;
         if (textView != null) {
            textView.setText(timeText);
         }

         textView = ((FragmentSportBinding)fragment.getMBind()).q;
         if (textView != null) {
            textView.setText(countText);
         }

         textView = ((FragmentSportBinding)fragment.getMBind()).k;
         if (textView != null) {
            textView.setText(daysText);
         }

         textView = ((FragmentSportBinding)fragment.getMBind()).r;
         if (textView != null) {
            textView.setText(kcalText);
         }

         textView = ((FragmentSportBinding)fragment.getMBind()).n;
         if (textView != null) {
            textView.setText(distanceText);
         }
      }

      // Rechecked so the list part has its own null guard, separate from the summary block above.
      shower = this.view;
      if (shower != null) {
         SportFragment fragment = (SportFragment)shower;
         String listLineSeparator = LogConfig.LINE_SEPARATOR;
         v0_2.g("showSportList " + sports.size() + " ");
         v0_2.g("showSportList= " + sports + " ");
         // Runs before modelItems is cleared and before the adapter gets the new records, so every
         // date query also rebuilds selectedModes from the full record set for mac.
         fragment.getPresenter().buildSportTypeList();
         // Cleared on every query, including empty ones. This method never refills it, so it stays
         // empty afterwards unless other fragment code adds items.
         fragment.modelItems.clear();
         int size = sports.size();
         int threshold = RatingConfig.activityCount;
         // The dialog opens only when the threshold is positive and the record count is strictly
         // greater. With an activityCount of 5, six records call scoreDialogShow(3) and five do
         // not; an activityCount of 0 or less never opens it here.
         if (size > threshold && threshold > 0) {
            fragment.scoreDialogShow(3);
         }

         // 0 and 8 are View.VISIBLE and View.GONE. With no records b is shown and g removed,
         // otherwise the reverse, so exactly one of the two is visible after each query.
         if (sports.isEmpty()) {
            ((FragmentSportBinding)fragment.getMBind()).b.setVisibility(0);
            ((FragmentSportBinding)fragment.getMBind()).g.setVisibility(8);
         } else {
            ((FragmentSportBinding)fragment.getMBind()).b.setVisibility(8);
            ((FragmentSportBinding)fragment.getMBind()).g.setVisibility(0);
         }

         // When the adapter is null, the totals above still update but the list keeps its previous
         // data.
         BaseQuickAdapter adapter = fragment.sportAdapter;
         if (adapter != null) {
            adapter.setNewData(sports);
         }
      }

   }

   /**
    * Rebuilds the filter row from every record stored for mac, whatever the date or type of the
    * current list. The first item is always the all entry with type 0. Each record then adds an
    * item for its model, and the fragment's sportType decides which item starts selected.
    */
   public final void buildSportTypeList() {
      Object dataHolder = AppDataHolder.instance;
      String mac = androidx.recyclerview.widget.a_2.f();
      // Unlike querySportsByDate, this query takes only mac, so the row can offer types that have
      // no records on the current date. The query runs even when view is null, and its result is
      // then discarded.
      ArrayList<SportBean> sports = RealmExtensionsKt.p(new SportBean(), "date", 2, new MacAddressQuery(mac));
      SportView shower = this.view;
      if (shower != null) {
         SportFragment fragment = (SportFragment)shower;
         int sportType = fragment.sportType;
         // LinkedHashSet keeps insertion order, so the all item stays first and types appear in
         // the order their first record comes back. A later record of a model already seen is
         // dropped only if SportModelItem reports the two items equal.
         LinkedHashSet modes = new LinkedHashSet<>();
         y0_2 settings = ConfigHolder.settings;
         // selected, icon and grayIcon are reused for every item, so each branch must assign all
         // three before its add, or it would carry the previous item's values.
         boolean selected = sportType == 0;
         int icon = DrawableIds2.sport_type_all;
         int grayIcon = DrawableIds2.sport_type_all_gray;
         String allName = fragment.getString(StringRes.sport_type_all);
         // The all entry carries type 0, a null sixth argument and false as the last flag. Only
         // the fallback branch at the end passes "" and true instead.
         modes.add(new SportModelItem(selected, icon, grayIcon, allName, 0, null, false));

         for (SportBean sport : sports) {
            int model = sport.getModel();
            y0_2 modelSettings = ConfigHolder.settings;
            String sportName;
            // Every explicit model branch follows one pattern: fragment.getSportName(model), a
            // localized fallback string when that name is empty, selected when sportType equals
            // the model, a fixed pair of icons, and the model itself as the item type.
            if (model == 1) {
               sportName = fragment.getSportName(sport.getModel());
               // Only an empty name triggers the fallback; a name made only of spaces is kept as
               // it is.
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_walk);
               }

               selected = sportType == 1;
               icon = DrawableIds2.sport_type_walking;
               grayIcon = DrawableIds2.sport_type_walking_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 1, null, false));
            } else if (model == 2) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_run);
               }

               selected = sportType == 2;
               icon = DrawableIds2.sport_type_running;
               grayIcon = DrawableIds2.sport_type_running_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 2, null, false));
            } else if (model == 3) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_runindoor);
               }

               selected = sportType == 3;
               icon = DrawableIds2.sport_type_runindoor;
               grayIcon = DrawableIds2.sport_type_runindoor_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 3, null, false));
            } else if (model == 4) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_hiking);
               }

               selected = sportType == 4;
               icon = DrawableIds2.sport_type_hiking;
               grayIcon = DrawableIds2.sport_type_hiking_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 4, null, false));
            } else if (model == 5) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_run);
               }

               selected = sportType == 5;
               icon = DrawableIds2.sport_type_running;
               grayIcon = DrawableIds2.sport_type_running_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 5, null, false));
            } else if (model == 6) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_cycing);
               }

               selected = sportType == 6;
               icon = DrawableIds2.sport_type_cycling;
               grayIcon = DrawableIds2.sport_type_cycling_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 6, null, false));
            } else if (model == 7) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_swim);
               }

               selected = sportType == 7;
               icon = DrawableIds2.sport_type_swimming;
               grayIcon = DrawableIds2.sport_type_swimming_gray;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 7, null, false));
            } else if (model == 8) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_badminton);
               }

               selected = sportType == 8;
               icon = DrawableIds2.sport_type_badminton;
               grayIcon = DrawableIds2.sport_type_badminton2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 8, null, false));
            } else if (model == 9) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_baseball);
               }

               selected = sportType == 9;
               icon = DrawableIds2.sport_type_baseball;
               grayIcon = DrawableIds2.sport_type_baseball2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 9, null, false));
            } else if (model == 10) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_basketball);
               }

               selected = sportType == 10;
               icon = DrawableIds2.sport_type_basketball;
               grayIcon = DrawableIds2.sport_type_basketball2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 10, null, false));
            } else if (model == 11) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_football);
               }

               selected = sportType == 11;
               icon = DrawableIds2.sport_type_football;
               grayIcon = DrawableIds2.sport_type_football2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 11, null, false));
            } else if (model == 12) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_skipping);
               }

               selected = sportType == 12;
               icon = DrawableIds2.sport_type_skipping;
               grayIcon = DrawableIds2.sport_type_skipping2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 12, null, false));
            } else if (model == 13) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_tabletennis);
               }

               selected = sportType == 13;
               icon = DrawableIds2.sport_type_tabletennis;
               grayIcon = DrawableIds2.sport_type_tabletennis2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 13, null, false));
            } else if (model == 14) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_volleyball);
               }

               selected = sportType == 14;
               icon = DrawableIds2.sport_type_volleyball;
               grayIcon = DrawableIds2.sport_type_volleyball2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 14, null, false));
            } else if (model == 15) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_yoga);
               }

               selected = sportType == 15;
               icon = DrawableIds2.sport_type_yoga;
               grayIcon = DrawableIds2.sport_type_yoga2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 15, null, false));
            } else if (model == 16) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_tennis);
               }

               selected = sportType == 16;
               icon = DrawableIds2.sport_type_tennis;
               grayIcon = DrawableIds2.sport_type_tennis2;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 16, null, false));
            } else if (model == 17) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_rower);
               }

               selected = fragment.sportType == 17;
               icon = DrawableIds2.sport_type_rower;
               grayIcon = DrawableIds2.sport_type_rower_unselete;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 17, null, false));
            } else if (model == 18) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_elliptical);
               }

               selected = fragment.sportType == 18;
               icon = DrawableIds2.sport_type_elliptical;
               grayIcon = DrawableIds2.sport_type_elliptical_unselete;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 18, null, false));
            } else if (model == 19) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_stairClimber);
               }

               selected = fragment.sportType == 19;
               icon = DrawableIds2.sport_type_stair_climber;
               grayIcon = DrawableIds2.sport_type_stair_climber_unselete;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 19, null, false));
            } else if (model == 20) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_workout);
               }

               selected = fragment.sportType == 20;
               icon = DrawableIds2.sport_type_workout;
               grayIcon = DrawableIds2.sport_type_workout_unselete;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 20, null, false));
            } else if (model == 21) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_golf);
               }

               selected = fragment.sportType == 21;
               icon = DrawableIds2.sport_type_golf;
               grayIcon = DrawableIds2.sport_type_golf_unselete;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 21, null, false));
            } else if (model == 22) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_gym);
               }

               selected = fragment.sportType == 22;
               icon = DrawableIds2.sport_type_gym;
               grayIcon = DrawableIds2.sport_type_gym_unselete;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 22, null, false));
            } else if (model == 27) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_spinning);
               }

               selected = fragment.sportType == 27;
               icon = DrawableIds2.sport_type_spinning;
               grayIcon = DrawableIds2.sport_type_spinning_unselect;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 27, null, false));
            } else if (model == 28) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_pilates);
               }

               selected = fragment.sportType == 28;
               icon = DrawableIds2.sport_type_pilates;
               grayIcon = DrawableIds2.sport_type_pilates_unselect;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 28, null, false));
            } else if (model == 29) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_aerobic_exercises);
               }

               selected = fragment.sportType == 29;
               icon = DrawableIds2.sport_type_aerobic_exercise;
               grayIcon = DrawableIds2.sport_type_aerobic_exercise_unselect;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 29, null, false));
            } else if (model == 30) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_boxing);
               }

               selected = fragment.sportType == 30;
               icon = DrawableIds2.sport_type_boxing;
               grayIcon = DrawableIds2.sport_type_boxing_unselecte;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 30, null, false));
            } else if (model == 31) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_skating);
               }

               selected = fragment.sportType == 31;
               icon = DrawableIds2.sport_type_skating;
               grayIcon = DrawableIds2.sport_type_skating_unselect;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 31, null, false));
            } else if (model == 23) {
               sportName = fragment.getSportName(sport.getModel());
               if (sportName.length() == 0) {
                  sportName = fragment.getString(StringRes.sport_type_cricket);
               }

               selected = fragment.sportType == 23;
               icon = DrawableIds2.sport_type_cricket;
               grayIcon = DrawableIds2.sport_type_cricket_unselect;
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, 23, null, false));
            } else {
               // Other types take their name from the cached device sport-type map
               int deviceCode = SportUtils.mapDeviceCode(sport.getModel());
               // The mapped deviceCode, as a decimal string, is the key into
               // SportResourceCache.osdMap. A null map or a missing key both leave the name empty.
               HashMap osdMap = SportResourceCache.osdMap;
               if (osdMap != null && osdMap.containsKey(String.valueOf(deviceCode))) {
                  String nameLineSeparator = LogConfig.LINE_SEPARATOR;
                  v0_2.g("SportFragment 顶部item 运动类型名：" + osdMap.get(String.valueOf(deviceCode)));
                  sportName = (String)osdMap.get(String.valueOf(deviceCode));
                  // A key present with a null value also ends as an empty name, so this branch
                  // never passes null as the name.
                  if (sportName == null) {
                     sportName = "";
                  }
               } else {
                  sportName = "";
               }

               // Both selection and the item type use the mapped deviceCode, not the raw model, so
               // a sportType equal to the raw model selects nothing here unless the mapping
               // returns the same number.
               selected = fragment.sportType == deviceCode;
               icon = DrawableIds2.sport_type_all;
               grayIcon = DrawableIds2.sport_type_all_gray;
               // Passed with "" and true, unlike every named branch, and with the generic all
               // icons, so unlisted types differ on screen only by their name.
               modes.add(new SportModelItem(selected, icon, grayIcon, sportName, deviceCode, "", true));
            }
         }

         // Replaces the fragment's previous set outright. Items from earlier calls do not carry
         // over, and each item's selection reflects sportType as read during this build.
         fragment.selectedModes = modes;
      }

   }

   /**
    * Drops this class's only reference to the screen. Afterwards both query methods still run
    * their queries but skip every view update.
    */
   @Override
   public final void detachView() {
      this.view = null;
   }
}
