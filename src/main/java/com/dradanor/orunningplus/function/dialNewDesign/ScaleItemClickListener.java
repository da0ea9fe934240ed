/*
 * Handles taps on a list of ScaleItemDial entries in one of two ways chosen by mode. Mode 0 keeps
 * exactly one item selected and passes the clicked item's tint colour to the activity. Any other
 * mode toggles the clicked item, clears the others, decodes its first icon into a Bitmap and
 * passes that to the activity. The list reference given to the constructor is mutated in place,
 * and then the adapter is told to redraw the old and new rows.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class ScaleItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 0 selects colour handling; every other value takes the default branch.
     */
    public final int mode;
    /**
     * Holds the caller's list itself; every element must be a ScaleItemDial, or the casts in
     * onItemClick throw ClassCastException.
     */
    public final List itemList;
    public final DialScaleAdapter adapter;
    public final ScaleFragment fragment;
    public ScaleItemClickListener(ArrayList itemColorList, DialScaleAdapter dialAdapter, ScaleFragment scaleFragment,int mode) {
        this.mode = mode;
        this.itemList = itemColorList;
        this.adapter = dialAdapter;
        this.fragment = scaleFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch(mode){
            case 0: {
                // color list: single selection
                v0_2.g("点击位置：" + i);
                int size = itemList.size();
                // Starts at 0, so when nothing was selected row 0 gets a redundant refresh; if
                // several were selected, only the highest index is kept.
                int lastSelected = 0;

                for (int index = 0; index < size; ++index) {
                    ScaleItemDial item = (ScaleItemDial) itemList.get(index);
                    if (item.selected) {
                        item.selected = false;
                        lastSelected = index;
                    }
                }

                // The clicked position i must lie within the list, or get throws
                // IndexOutOfBoundsException.
                ScaleItemDial clicked = (ScaleItemDial) itemList.get(i);
                clicked.selected = true;
                this.adapter.notifyItemChanged(lastSelected);
                this.adapter.notifyItemChanged(i);
                this.fragment.dialActivity.setDialScaleColor(clicked.tintColor);
                break;
            }
            default: {
                // scale list: toggle the clicked item and clear any other selection
                int size = this.itemList.size();
                // Starts at i, so when no other item was selected the clicked row is simply
                // refreshed twice.
                int lastSelected = i;

                for (int index = 0; index < size; ++index) {
                    ScaleItemDial item = (ScaleItemDial) this.itemList.get(index);
                    if (item.selected && index != i) {
                        item.selected = false;
                        lastSelected = index;
                    }
                }

                ScaleItemDial clicked = (ScaleItemDial) this.itemList.get(i);
                // Toggling means a second tap on the selected item deselects it, leaving nothing
                // selected.
                clicked.selected = !clicked.selected;
                this.adapter.notifyItemChanged(lastSelected);
                this.adapter.notifyItemChanged(i);
                // The bitmap is decoded from iconRes1 whether this tap selected or deselected the
                // item; BitmapFactory returns null if the resource cannot be decoded.
                Bitmap bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), clicked.iconRes1);
                this.fragment.dialActivity.setDialScaleImage(bitmap);
                break;
            }
        }

    }
}
