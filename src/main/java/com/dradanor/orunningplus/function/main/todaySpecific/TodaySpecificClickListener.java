/*
 * Sends each clickable area of the today screen to its action, chosen by the integer given at
 * construction. Most actions open DetailsActivity with a TodayDataType extra and then post the
 * fragment's selectedDate as a sticky "TodayDate" MessageEvent. That way the date travels on the
 * event bus rather than in the intent. Other actions open the trajectory, ECG,
 * CalenderPhysiologyActivity, weekly report or sport screens, or show the share dialog, the
 * toolbar popup, or a toast when no device is bound. Any action value without its own case shows
 * the permission dialog.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import a6.EventPoster;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import rj.StringRes;

public final class TodaySpecificClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values 0 to 20 have their own branches.
     */
    public final int action;

    public final TodaySpecificFragment fragment;

    public TodaySpecificClickListener(TodaySpecificFragment todaySpecificFragment, int i) {
        this.action = i;
        this.fragment = todaySpecificFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TodaySpecificFragment todaySpecificFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TodaySpecificFragment.DEFAULT_TYPE;
                Context requireContext = todaySpecificFragment.requireContext();
                // The dialog gets a cancel and an OK button, takes the fragment's color styling,
                // and hands both buttons to DialogBottomClickListener, which shares a screenshot
                // on OK.
                CommonDialog negtive = todaySpecificFragment.getDialog(requireContext, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.leave_app_share_tip)).setNegtive(DisplayUtils.getString2(StringRes.picture_cancel));
                CommonDialog positive = negtive.setPositive(DisplayUtils.getString2(StringRes.ok));
                todaySpecificFragment.setDiologColor(positive);
                positive.setOnClickBottomListener_2(new DialogBottomClickListener(positive, todaySpecificFragment));
                positive.show();
                return;
            case 1:
                int i3 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 9);
                todaySpecificFragment.startTo(intent);
                // The event is posted sticky, so a subscriber that registers after the activity
                // starts still receives the date. The same start-then-post pattern repeats in the
                // DetailsActivity cases below.
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 2:
                int i4 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent2 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent2.putExtra("TodayDataType", 8);
                todaySpecificFragment.startTo(intent2);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 3:
                int i5 = TodaySpecificFragment.DEFAULT_TYPE;
                String str = LogConfig.LINE_SEPARATOR;
                // Logs the same "temp item" text as action 6, though this action opens type 5 and
                // action 6 opens type 18.
                v0_2.g("temp item");
                Intent intent3 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent3.putExtra("TodayDataType", 5);
                todaySpecificFragment.startTo(intent3);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 4:
                int i6 = TodaySpecificFragment.DEFAULT_TYPE;
                String str2 = LogConfig.LINE_SEPARATOR;
                v0_2.g("trajectory item");
                Intent intent4 = new Intent(todaySpecificFragment.getActivity(), TrajectoryPlanningActivity.class);
                // The trajectory screen gets the date as epoch milliseconds in the intent, not as
                // a sticky event.
                intent4.putExtra("TodayDate", todaySpecificFragment.selectedDate.getTime());
                todaySpecificFragment.startTo(intent4);
                return;
            case 5:
                int i7 = TodaySpecificFragment.DEFAULT_TYPE;
                // The module-manager screen opens only when a device is bound; otherwise a "device
                // not connected" string is shown as a toast.
                if (v0_2.p().a().isBind()) {
                    todaySpecificFragment.startTo(ManagerSpecificActivity.class);
                    return;
                }
                int i8 = StringRes.device_state_not_conn;
                OSportApplication.companion.getClass();
                String string = AppServices.getAppContext().getResources().getString(i8);
                todaySpecificFragment.showToast(string);
                return;
            case 6:
                int i9 = TodaySpecificFragment.DEFAULT_TYPE;
                String str3 = LogConfig.LINE_SEPARATOR;
                v0_2.g("temp item");
                Intent intent5 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent5.putExtra("TodayDataType", 18);
                todaySpecificFragment.startTo(intent5);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 7:
                int i10 = TodaySpecificFragment.DEFAULT_TYPE;
                // Opens CalenderPhysiologyActivity with no date passed.
                todaySpecificFragment.startTo(CalenderPhysiologyActivity.class);
                return;
            case 8:
                int i11 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent6 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent6.putExtra("TodayDataType", 17);
                todaySpecificFragment.startTo(intent6);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 9:
                int i12 = TodaySpecificFragment.DEFAULT_TYPE;
                todaySpecificFragment.startTo(EcgDetailsActivity.class);
                // The ECG screen is started first, then the record for selectedDate is queried a
                // second time to be posted. Nothing is posted when no record exists for that date.
                if (todaySpecificFragment.queryEcgByDate(todaySpecificFragment.selectedDate) != null) {
                    EventBus bus = EventBus.getDefault();
                    ECGBean queryEcgByDate = todaySpecificFragment.queryEcgByDate(todaySpecificFragment.selectedDate);
                    bus.postSticky(new MessageEvent("ECG_DETAIL_DATA", queryEcgByDate));
                    return;
                }
                return;
            case 10:
                int i13 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent7 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent7.putExtra("TodayDataType", 19);
                todaySpecificFragment.startTo(intent7);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 11:
                int i14 = TodaySpecificFragment.DEFAULT_TYPE;
                RelativeLayout relativeLayout = ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).rvToolbar;
                // The popup is anchored to the toolbar layout from the fragment's binding.
                todaySpecificFragment.showPopupWindow(relativeLayout);
                return;
            case 12:
                int i15 = TodaySpecificFragment.DEFAULT_TYPE;
                // Uses startActivity directly, unlike the other cases, which go through startTo.
                todaySpecificFragment.startActivity(new Intent(todaySpecificFragment.getActivity(), WeeklyNewspaperActivity.class));
                return;
            case 13:
                int i16 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent8 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent8.putExtra("TodayDataType", 0);
                todaySpecificFragment.startTo(intent8);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 14:
                int i17 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent9 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                // Actions 14 and 15 both open type 6, so the two views lead to the same detail
                // page.
                intent9.putExtra("TodayDataType", 6);
                todaySpecificFragment.startTo(intent9);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 15:
                int i18 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent10 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent10.putExtra("TodayDataType", 6);
                todaySpecificFragment.startTo(intent10);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 16:
                int i19 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent11 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent11.putExtra("TodayDataType", 7);
                todaySpecificFragment.startTo(intent11);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 17:
                int i20 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent12 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent12.putExtra("TodayDataType", 1);
                todaySpecificFragment.startTo(intent12);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 18:
                int i21 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent13 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent13.putExtra("TodayDataType", 2);
                todaySpecificFragment.startTo(intent13);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 19:
                int i22 = TodaySpecificFragment.DEFAULT_TYPE;
                Intent intent14 = new Intent(todaySpecificFragment.getActivity(), DetailsActivity.class);
                intent14.putExtra("TodayDataType", 16);
                todaySpecificFragment.startTo(intent14);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", todaySpecificFragment.selectedDate));
                return;
            case 20:
                int i23 = TodaySpecificFragment.DEFAULT_TYPE;
                // A deviceMacAddress equal to "DEVICE_YC" opens sport-mode selection instead of a
                // workout's details.
                if (kotlin.jvm.internal.Intrinsics.areEqual(todaySpecificFragment.deviceMacAddress, "DEVICE_YC")) {
                    Intent intent15 = new Intent(todaySpecificFragment.getActivity(), SportSelectModelActivity.class);
                    todaySpecificFragment.startTo(intent15);
                    return;
                }
                SportBean sportBean = todaySpecificFragment.sportBean;
                if (sportBean != null) {
                    Intent intent16 = new Intent(todaySpecificFragment.getActivity(), SportDetailsActivity.class);
                    // Here the sticky SPORT_DATE event is posted before the activity starts, the
                    // reverse of the DetailsActivity cases.
                    EventBus.getDefault().postSticky(new MessageEvent("SPORT_DATE", sportBean));
                    todaySpecificFragment.startTo(intent16);
                    return;
                }
                // Without a sportBean no screen opens; a "sport_date_null" event goes to the
                // default bus instead.
                EventPoster.D("sport_date_null", EventBus.getDefault());
                return;
            default:
                int i24 = TodaySpecificFragment.DEFAULT_TYPE;
                // Reached for any action below 0 or above 20.
                todaySpecificFragment.todayPermissionDialog();
                return;
        }
    }
}
