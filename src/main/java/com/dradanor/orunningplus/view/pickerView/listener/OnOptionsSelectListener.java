package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

/** Told the positions chosen on the wheels (0 for wheels not shown) when the choice is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
