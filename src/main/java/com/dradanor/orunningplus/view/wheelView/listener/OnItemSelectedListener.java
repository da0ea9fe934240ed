package com.dradanor.orunningplus.view.wheelView.listener;

/** Told the position of the item a wheel settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
