/*
 * Writes a minute count as hours and minutes into one of the today fragment's two time rows. Mode
 * 0 targets the first row and any other mode targets the second. It changes views, so it has to
 * run on the main thread.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding;

public final class TodayTimeUpdater
        implements Runnable {

    public final int this_mode;

    public final IcTodaySpecificFragment fragment;

    public final int this_value;

    public TodayTimeUpdater(IcTodaySpecificFragment fragment, int value, int mode) {

        this_mode = mode;
        this.fragment = fragment;
        this_value = value;
    }


    @Override
    public final void run() {

        int mode = this_mode;
        IcTodaySpecificFragment this_fragment = fragment;
        switch (mode) {
            case 0:
                // Nothing is written unless the DeviceInfo from v0_2.p().a() is bound. The value
                // is split by integer division, so 135 shows as hours 2 and minutes 15, and
                // minutes are not zero-padded.
                if (v0_2.p().a().isBind()) {
                    ((FragmentIcTodaySpecificBinding) this_fragment.getMBind()).tvHourFirst.setText(String.valueOf(this_value / 60));

                    ((FragmentIcTodaySpecificBinding) this_fragment.getMBind()).tvMinuteFirst.setText(String.valueOf(this_value % 60));
                }
                break;
            default:
                if (v0_2.p().a().isBind()) {
                    ((FragmentIcTodaySpecificBinding) this_fragment.getMBind()).tvHourSecond.setText(String.valueOf(this_value / 60));

                    ((FragmentIcTodaySpecificBinding) this_fragment.getMBind()).tvMinuteSecond.setText(String.valueOf(this_value % 60));
                }
                break;

        }
    }

}
