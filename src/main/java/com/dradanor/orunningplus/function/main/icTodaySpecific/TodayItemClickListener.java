/*
 * One click listener class serves several views of the today fragment, and each instance carries
 * an index that selects the action. Index 0 opens WeeklyNewspaperActivity, 1 shows the fragment's
 * permission dialog and 2 shows a confirm dialog. Indexes 3–7 open DetailsActivity with a data
 * type code, and 8 opens BloodOxygenActivity. Any other index opens the management screen when a
 * device is bound, or shows a not-connected toast when none is.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import res.StringRes;

public final class TodayItemClickListener
        implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0–8 have their own actions, and every other value takes the
     * default branch.
     */
    public final int this_index;

    public final IcTodaySpecificFragment fragment;

    public TodayItemClickListener(IcTodaySpecificFragment fragment, int index) {
        this_index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IcTodaySpecificFragment this_fragment = fragment;

        switch (this_index) {
            case 0:
                this_fragment.startActivity(new Intent(this_fragment.getActivity(), WeeklyNewspaperActivity.class));
                break;
            case 1:
                this_fragment.todayPermissionDialog();
                break;
            case 2: {
                Context context = this_fragment.requireContext();
                // The confirm dialog gets a title and message plus cancel and OK buttons. Its
                // colours are applied and its confirm listener attached before it is shown.
                CommonDialog dialog = this_fragment.getDialog(context,
                        DisplayUtils.getString2(StringRes.reminder),
                        DisplayUtils.getString2(StringRes.leave_app_share_tip))
                        .setNegtive(DisplayUtils.getString2(StringRes.picture_cancel))
                        .setPositive(DisplayUtils.getString2(StringRes.ok));
                this_fragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new BottomDialogConfirmListener(dialog, this_fragment));
                dialog.show();
                break;
            }
            case 3: {
                // Cases 3–7 differ only in the TodayDataType extra: 3 gives 0, 4 gives 6, 5 gives
                // 7, 6 gives 1 and 7 gives 2. After the screen is started, the selected date is
                // posted on the default EventBus under the TodayDate tag.
                Intent intent = new Intent(this_fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 0);
                this_fragment.startTo(intent);
                EventBus.getDefault().post(new MessageEvent("TodayDate", this_fragment.selectedDate));
                break;
            }
            case 4: {
                Intent intent = new Intent(this_fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 6);
                this_fragment.startTo(intent);
                EventBus.getDefault().post(new MessageEvent("TodayDate", this_fragment.selectedDate));
                break;
            }
            case 5: {
                Intent intent = new Intent(this_fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 7);
                this_fragment.startTo(intent);
                EventBus.getDefault()
                        .post(new MessageEvent("TodayDate", this_fragment.selectedDate));
                break;
            }
            case 6: {
                Intent intent = new Intent(this_fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 1);
                this_fragment.startTo(intent);
                EventBus.getDefault()
                        .post(new MessageEvent("TodayDate", this_fragment.selectedDate));
                break;
            }
            case 7: {
                Intent intent = new Intent(this_fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 2);
                this_fragment.startTo(intent);
                EventBus.getDefault()
                        .post(new MessageEvent("TodayDate", this_fragment.selectedDate));
                break;
            }
            case 8: {
                Intent intent = new Intent(this_fragment.getActivity(), BloodOxygenActivity.class);
                // Unlike cases 3–7, this screen gets the date directly as epoch milliseconds in
                // the TodayDate extra rather than through EventBus.
                intent.putExtra("TodayDate", this_fragment.selectedDate.getTime());
                this_fragment.startTo(intent);
                break;
            }
            default:
                // The management screen opens only with a bound device, which is also the only
                // case in which it collects device items.
                if (v0_2.p().a().isBind()) {
                    this_fragment.startTo(ManagerSpecificActivity.class);
                } else {
                    // The message is read from the application context's resources, not from the
                    // fragment.
                    String message = AppServices.getAppContext().getResources()
                            .getString(StringRes.device_state_not_conn);
                    this_fragment.showToast(message);
                }
                break;
        }
    }

}
