package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

import java.util.Date;

/** Told the date and time chosen when the choice is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
