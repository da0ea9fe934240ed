/*
 * Routes clicks on the Today screen's tiles and buttons, using one listener class whose integer
 * code, fixed at construction, tells the views apart. Most codes open DetailsActivity with a
 * TodayDataType extra and then post the fragment's selectedDate as a sticky TodayDate event on
 * EventBus for the new screen to pick up. Other codes open dedicated screens, show the share
 * dialog or toolbar popup, or hand ECG and sport records over as sticky events.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.Date;

import bluetooth.event.MessageEvent;
import helper.EventPoster;
import org.greenrobot.eventbus.EventBus;
import res.StringRes;

public final class TodayCircleClickListener implements View.OnClickListener {
    /**
     * Each clickable view gets its own listener with a distinct code; codes 0 to 18 have their own
     * branches and any other value takes the default branch.
     */
    public final int clickType;
    public final TodayCircleFragment fragment;

    public TodayCircleClickListener(TodayCircleFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {

        int clickType = this.clickType;
        TodayCircleFragment fragment = this.fragment;
        // clickType tells which view of the fragment was clicked
        switch (clickType) {
            // Code 0 only asks the fragment to show its permission dialog; no screen is opened.
            case 0:
                fragment.todayPermissionDialog();
                break;
            // Code 1 builds a reminder dialog with cancel and OK labels, tints it through the
            // fragment and attaches LeaveAppDialogListener before show, so both buttons are wired
            // when it appears.
            case 1:
                Context context = fragment.requireContext();
                CommonDialog dialog = fragment.getDialog(context, MapUtils.getString2(StringRes.reminder), MapUtils.getString2(StringRes.leave_app_share_tip)).setNegtive(MapUtils.getString2(StringRes.picture_cancel)).setPositive(MapUtils.getString2(StringRes.ok));
                fragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener_2(new LeaveAppDialogListener(dialog, fragment));
                dialog.show();
                break;
            // Code 2 opens detail type 8.
            case 2:
                // activity, intent, eventBus and date are declared here and only reassigned in
                // later cases, since the whole switch body is one scope; moving or deleting this
                // case means moving those declarations.
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 8);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                // selectedDate is read at click time, so the event carries the date the fragment
                // shows now, not the one when the listener was built.
                Date date = fragment.selectedDate;
                // The post comes after startTo and still arrives because EventBus stores sticky
                // events and delivers them to subscribers registered later; it keeps one sticky
                // event per class, so this MessageEvent replaces any earlier sticky MessageEvent,
                // including ECG_DETAIL_DATA or SPORT_DATE ones.
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            // Code 3 opens detail type 5 after the v0_2.g call; otherwise it matches code 2.
            case 3:
                v0_2.g("temp item");
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 5);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            // Code 4 opens CalenderPhysiologyActivity with no extras and no date event.
            case 4:
                activity = fragment.getActivity();
                intent = new Intent(activity, CalenderPhysiologyActivity.class);
                fragment.startTo(intent);
                break;
            // Codes 5 and 12 call startActivity directly instead of the fragment's startTo used
            // elsewhere, and post no event.
            case 5:
                activity = fragment.getActivity();
                intent = new Intent(activity, WeeklyNewspaperActivity.class);
                fragment.startActivity(intent);
                break;
            // Remaining date cases follow the same pattern: code 6 gives type 16, 7 gives 17, 9
            // gives 18, 10 gives 19, 13 gives 0, 14 gives 6, 15 gives 7, 16 gives 1, 17 gives 2;
            // for example a listener built with code 14 starts DetailsActivity with TodayDataType
            // 6 and then posts the selected date.
            case 6:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 16);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 7:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 17);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            // Code 8 always opens EcgDetailsActivity, but posts the ECG record as sticky
            // ECG_DETAIL_DATA only when getEcgData returns one for the selected date; getEcgData
            // is called twice, once to test and once to fetch.
            case 8:
                activity = fragment.getActivity();
                intent = new Intent(activity, EcgDetailsActivity.class);
                fragment.startTo(intent);
                if (fragment.getEcgData(fragment.selectedDate) != null) {
                    eventBus = EventBus.getDefault();
                    ECGBean ecgData = fragment.getEcgData(fragment.selectedDate);
                    eventBus.postSticky(new MessageEvent("ECG_DETAIL_DATA", ecgData));
                    break;
                }
                break;
            case 9:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 18);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 10:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 19);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 11:
                // The cast requires getMBind to return a FragmentTodayCircleBinding; the popup is
                // anchored to its toolbar layout.
                RelativeLayout toolbar = ((FragmentTodayCircleBinding) fragment.getMBind()).rvToolbar;
                fragment.showPopupWindow(toolbar);
                break;
            case 12:
                activity = fragment.getActivity();
                intent = new Intent(activity, TrajectoryPlanningActivity.class);
                fragment.startActivity(intent);
                break;
            case 13:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 0);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 14:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 6);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 15:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 7);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 16:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 1);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            case 17:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 2);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
            // Code 18 depends on deviceMac: when it equals DEVICE_YC, sport mode selection opens;
            // otherwise the last recorded sport is shown, or a sport_date_null message is posted
            // when there is none.
            case 18:
                if ("DEVICE_YC".equals(fragment.deviceMac)) {
                    activity = fragment.getActivity();
                    intent = new Intent(activity, SportSelectModelActivity.class);
                    fragment.startTo(intent);
                    break;
                } else {
                    SportBean sport = fragment.lastSport;
                    if (sport == null) {
                        EventPoster.postMessage("sport_date_null", EventBus.getDefault());
                        break;
                    } else {
                        activity = fragment.getActivity();
                        intent = new Intent(activity, SportDetailsActivity.class);
                        eventBus = EventBus.getDefault();
                        // Unlike the date cases, the sport record is posted sticky before the
                        // screen starts, so it is already stored when SportDetailsActivity
                        // subscribes.
                        eventBus.postSticky(new MessageEvent("SPORT_DATE", sport));
                        fragment.startTo(intent);
                    }
                    break;
                }
            // Any code without its own case, such as 19 or a negative value, opens detail type 9
            // with the selected date.
            default:
                activity = fragment.getActivity();
                intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 9);
                fragment.startTo(intent);
                eventBus = EventBus.getDefault();
                date = fragment.selectedDate;
                eventBus.postSticky(new MessageEvent("TodayDate", date));
                break;
        }
    }
}
