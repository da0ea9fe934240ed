/*
 * Multipurpose callback whose four untyped slots change meaning with the role it plays. As a
 * database callback, it runs a caller-supplied query and reads the cursor into client metrics. As
 * a list click listener, mode 1 moves the selection in a dial pointer picker, mode 2 picks a date
 * in the sport view, and any other mode switches the plan-share background. As an options
 * listener, it turns a chosen hour and minute into display text. Neither apply nor onOptionsSelect
 * checks mode, so each relies on the slots having been filled for its role.
 */
package app.storage.events;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.transition.a_2;

import app.sleep.Util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.ItemSelectBean;
import com.dradanor.orunningplus.bean.SportMonthBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding;
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding;
import com.dradanor.orunningplus.databinding.FragmentSportBinding;
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter;
import com.dradanor.orunningplus.function.dialNewDesign.PointerFragment;
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemDial;
import com.dradanor.orunningplus.function.main.sport.DateSelectAdapter;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity;
import com.dradanor.orunningplus.function.plan.share.PlanShareBgAdapter;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

public final class MultiActionHandler implements LocationResultCallback, OnItemClickListener, OnOptionsSelectListener {

  public final int mode;

  /**
   * Each branch casts the slots to the types it expects, and a mismatch fails with
   * ClassCastException when the slot is used.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  /**
   * Sets up the time-picker role: hour and minute option lists go in the third and fourth slots,
   * and a colon goes in the second as the separator.
   */
  public MultiActionHandler(AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity, List hours, List minutes) {
    this.mode = 4;
    this.first = automaticPlanningAddPointActivity;
    this.third = hours;
    this.fourth = minutes;
    this.second = ":";
  }

  public MultiActionHandler(Object first, Object second, Object third, Object fourth, int mode) {
    this.mode = mode;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object apply(Object obj) {
    // The SQL runs with no bind arguments. The helper, map and builder go to the a_2 reader along
    // with 5, and its result is cast to ClientMetrics.
    DatabaseHelper databaseHelper = (DatabaseHelper) this.first;
    String query = (String) this.second;
    Map map = (Map) this.third;
    ClientMetrics.Builder reportBuilder = (ClientMetrics.Builder) this.fourth;
    SQLiteDatabase database = (SQLiteDatabase) obj;
    return (ClientMetrics)
        DatabaseHelper.readCursor(
            database.rawQuery(query, new String[0]),
            new a_2(databaseHelper, map, 5, reportBuilder));
  }

  @Override
  public final void onItemClick(
      BaseQuickAdapter baseQuickAdapter, View view, int position) {
    int mode = this.mode;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;

    switch (mode) {
      case 1:
        // The first and fourth lists are both indexed by the clicked position, so they must hold
        // the dial items in the same order.
        List appPointerList = (List) first;
        DialScaleAdapter dialScaleAdapter = (DialScaleAdapter) second;
        PointerFragment pointerFragment = (PointerFragment) third;
        List itemPointerList = (List) fourth;
        int size = appPointerList.size();
        // Starts as the clicked position, so when nothing was selected both notify calls refresh
        // the same row; otherwise it ends as the last index found selected.
        int previous = position;
        for (int index = 0; index < size; index++) {
          if (((ScaleItemDial) appPointerList.get(index)).selected) {
            ((ScaleItemDial) appPointerList.get(index)).selected = false;
            previous = index;
          }
        }
        ((ScaleItemDial) appPointerList.get(position)).selected = true;
        dialScaleAdapter.notifyItemChanged(previous);
        dialScaleAdapter.notifyItemChanged(position);
        // The clicked item's two icon resources are decoded and passed to the dial together with
        // the position.
        Bitmap hourBitmap =
            BitmapFactory.decodeResource(pointerFragment.getResources(), ((ScaleItemDial) itemPointerList.get(position)).iconRes1);
        Bitmap secondBitmap =
            BitmapFactory.decodeResource(pointerFragment.getResources(), ((ScaleItemDial) itemPointerList.get(position)).iconRes2);
        pointerFragment.dialView.setPointerBitmaps(hourBitmap, secondBitmap, position);
        return;
      case 2:
        SportFragment sportFragment = (SportFragment) first;
        List dateList = (List) second;
        DateSelectAdapter dateSelectAdapter = (DateSelectAdapter) third;
        String[] monthArr = (String[]) fourth;
        // Every item is cleared before the clicked one is marked, so exactly one date stays
        // selected.
        sportFragment.selectedDate = ((SportMonthBean) dateList.get(position)).getDate();
        Iterator it = dateList.iterator();
        while (it.hasNext()) {
          ((SportMonthBean) it.next()).setSelect(false);
        }
        ((SportMonthBean) dateList.get(position)).setSelect(true);
        // After the refresh, the label takes its month name from monthArr at d.G of the date minus
        // one, so that value must run from 1 to the array length.
        dateSelectAdapter.notifyDataSetChanged();
        ((FragmentSportBinding) sportFragment.getMBind())
            .tvDate
            .setText(monthArr[d.G(sportFragment.selectedDate) - 1] + " " +
                    d.e0(sportFragment.selectedDate));
        // The presenter field is checked before the query goes through its getter, so no query
        // runs while the field is unset.
        if (sportFragment.presenter != null) {
          sportFragment.getPresenter().querySportsByDate(sportFragment.sportType, sportFragment.selectedDate);
        }
        return;
      default:
        List bgIdList = (List) first;
        PlanShareActivity planShareActivity = (PlanShareActivity) second;
        PlanShareBgAdapter planShareBgAdapter = (PlanShareBgAdapter) third;
        List bigBgIdList = (List) fourth;
        // Position 0 is the custom-background entry: the old selection is cleared and the index
        // moves to 0 before album access is requested.
        if (position == 0) {
          v0_2.g("点击自定义背景");
          ((ItemSelectBean) bgIdList.get(planShareActivity.selectedIndex)).setSelected(false);
          planShareActivity.selectedIndex = position;
          planShareBgAdapter.setNewData(bgIdList);//请求权限并打开相册
          // API 33 and above use the media-images permission, while older versions need both
          // external-storage read and write. A result of 0 means granted, and without it a dialog
          // is shown instead of the picker.
          if (Build.VERSION.SDK_INT >= 33) {
            boolean granted = false;
            if (ContextCompat.checkSelfPermission(planShareActivity, "android.permission.READ_MEDIA_IMAGES") == 0) {
              granted = true;
            }
            if (granted) {
              planShareActivity.openAlbumPicker();
              return;
            } else {
              planShareActivity.showPermissionDialog();
              return;
            }
          } else {
            boolean readGranted = ContextCompat.checkSelfPermission(planShareActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            boolean writeGranted = ContextCompat.checkSelfPermission(planShareActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            if (readGranted && writeGranted) {
              planShareActivity.openAlbumPicker();
              return;
            } else {
              planShareActivity.showPermissionDialog();
              return;
            }
          }
        } else if (!((ItemSelectBean) bgIdList.get(position)).getSelected()) {//更换背景
          ((ItemSelectBean) bgIdList.get(position)).setSelected(true);
          ((ItemSelectBean) bgIdList.get(planShareActivity.selectedIndex)).setSelected(false);
          // Reached only when the clicked preset was not already selected, so a repeat click on
          // the current preset changes nothing.
          planShareActivity.selectedIndex = position;
          // The big background list has no entry for the custom slot, so it is read at position
          // minus one: clicking position 3 shows entry 2.
          planShareBgAdapter.setNewData(bgIdList);
          ((ActivityPlanShareBinding) planShareActivity.getMBind()).ivBackground.setImageResource(((Number) bigBgIdList.get(position - 1)).intValue());
        }
        return;
    }
  }

  @Override
  public final void onOptionsSelect(int options1, int options2, int options3, View view) {
    AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity = (AutomaticPlanningAddPointActivity) this.first;
    List<String> hours = (List) this.third;
    List<String> minutes = (List) this.fourth;
    String separator = (String) this.second;
    // options1 indexes the hours and options2 the minutes, while options3 is unused. Non-numeric
    // entries make parseInt throw NumberFormatException.
    String hourText = hours.get(options1);
    automaticPlanningAddPointActivity.hour = Integer.parseInt(hourText);
    String minuteText = minutes.get(options2);
    int parseInt = Integer.parseInt(minuteText);
    automaticPlanningAddPointActivity.minute = parseInt;
    // Minutes under 10 get a leading zero: hour 7 with minute 5 gives "7 : 05", while minute 30
    // gives "7 : 30".
    if (parseInt < 10) {
      automaticPlanningAddPointActivity.timeText = automaticPlanningAddPointActivity.hour + " " + separator +" 0" + automaticPlanningAddPointActivity.minute;
    } else {
      automaticPlanningAddPointActivity.timeText = automaticPlanningAddPointActivity.hour + " " + separator + " " + automaticPlanningAddPointActivity.minute;
    }
    automaticPlanningAddPointActivity.pointsTime = automaticPlanningAddPointActivity.timeText;
    ((ActivityAutomaticPlanningAddPointsBinding) automaticPlanningAddPointActivity.getMBind()).tvTime.setText(automaticPlanningAddPointActivity.timeText);
    // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the result is today at the picked
    // time, with the current seconds and milliseconds kept. The Date is only logged, not stored.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.set(11, automaticPlanningAddPointActivity.hour);
    calendar.set(12, automaticPlanningAddPointActivity.minute);
    Date time = calendar.getTime();
    Util.logDate("输出pointsDate￥", time);
  }
}
