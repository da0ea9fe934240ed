package com.dradanor.orunningplus.function.camera;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.function.trajectory.MyTrackHistoryAdapter;
import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter;
import com.dradanor.orunningplus.function.worldClock.WorldClockAdapter;

/**
 * A press on a row while some row of the list shows its delete action closes that row and is
 * consumed, so the pressed row does not react. 2 the track list, 3 the weather list, 4 the world
 * clock list.
 */
public final class RowTouchListener implements View.OnTouchListener {
    public final Object adapter;
    public final int type;

    public RowTouchListener(Object adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        boolean open;
        LeftDeleteView openRow;
        switch (type) {
            case 2: {
                MyTrackHistoryAdapter tracks = (MyTrackHistoryAdapter) adapter;
                open = tracks.getSwipeOpen();
                openRow = tracks.getDeleteView();
                break;
            }
            case 3: {
                NewWeatherAdapter weather = (NewWeatherAdapter) adapter;
                open = weather.isSliding();
                openRow = weather.getLeftDeleteView();
                break;
            }
            default: {
                WorldClockAdapter clocks = (WorldClockAdapter) adapter;
                open = clocks.getSlideOpen();
                openRow = clocks.getLeftDeleteView();
                break;
            }
        }
        if (!open) {
            return false;
        }
        if (openRow != null) {
            openRow.smoothClose();
        }
        return true;
    }
}
