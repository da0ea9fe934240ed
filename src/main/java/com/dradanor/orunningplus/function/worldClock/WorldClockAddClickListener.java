/*
 * Handles the clicks on the add-clock screen. Kind 0 simply returns to the world clock list. Any
 * other kind looks up a stored clock through m with a WorldClockAddNameQuery built from the
 * activity. It compares that clock's abbreviation with the abbreviation of the displayClocks row
 * at selectedPosition. When they differ, it passes q a new bean with the next id from
 * IncrementaID, isOpen true, pitchOn false, compile true, and the row's name, gmt, localized name
 * and abbreviation. Then it logs and returns to the list.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.util.Log;
import android.view.View;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorldClockAddClickListener implements View.OnClickListener {
    public final int kind;
    public final WorldClockAddActivity activity;

    public WorldClockAddClickListener(WorldClockAddActivity worldClockAddActivity, int kind) {
        this.kind = kind;
        this.activity = worldClockAddActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        WorldClockAddActivity worldClockAddActivity = this.activity;
        int defaultIndex;
        switch (kind) {
            case 0:
                defaultIndex = WorldClockAddActivity.defaultIndex;
                worldClockAddActivity.startTo(WorldClockActivity.class);
                worldClockAddActivity.finish();
                return;
            default:
                defaultIndex = WorldClockAddActivity.defaultIndex;
                // The result may be null, and the null checks below treat that as a stored
                // abbreviation of null.
                worldClockAddActivity.selectedClock = (WorldClockBean) RealmExtensionsKt.m(new WorldClockBean(), new WorldClockAddNameQuery(worldClockAddActivity));
                ArrayList clocks = worldClockAddActivity.displayClocks;
                // selectedPosition must be a valid index into displayClocks, or ArrayList.get
                // throws IndexOutOfBoundsException.
                String abbreviation = ((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).getAbbreviation();
                WorldClockBean worldClockBean = worldClockAddActivity.selectedClock;
                // No new row is created when the abbreviations match. For example, a row "TYO"
                // against a stored "TYO" adds nothing, and a null row abbreviation with no stored
                // clock also counts as equal.
                if (!Intrinsics.areEqual(abbreviation, worldClockBean != null ? worldClockBean.getAbbreviation() : null)) {
                    // The id is one past the last row IncrementaID sees, so a new clock does not
                    // reuse the id of the last stored row.
                    int newId = new WorldClockBean().IncrementaID();
                    boolean isOpen = true;
                    boolean pitchOn = false;
                    String name = ((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).realmGet$name();
                    String gmt = ((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).getGmt();
                    String localizedName = ((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).getLocalizedName();
                    String newAbbreviation = ((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).getAbbreviation();
                    boolean compile = true;
                    RealmExtensionsKt.q(new WorldClockBean(newId, isOpen, pitchOn, name, gmt, localizedName, newAbbreviation, compile));
                }
                worldClockBean = worldClockAddActivity.selectedClock;
                WorldClockBean storedClock = worldClockAddActivity.selectedClock;
                // The nameChanged value only feeds the debug log line below and does not affect
                // what is written.
                boolean nameChanged = !Intrinsics.areEqual(((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).realmGet$name(), storedClock != null ? storedClock.realmGet$name() : null);
                Log.d("TAG", "mBind.ivBack===: " + worldClockBean + "++" + nameChanged + "+" + ((WorldClockBean) clocks.get(worldClockAddActivity.selectedPosition)).realmGet$name());
                worldClockAddActivity.startTo(WorldClockActivity.class);
                worldClockAddActivity.finish();
                return;
        }
    }
}
