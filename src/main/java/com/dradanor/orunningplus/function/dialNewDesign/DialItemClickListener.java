/*
 * Keeps one selected ScaleItemDial in a list shown by a DialScaleAdapter. Each click clears every
 * selected flag, marks the tapped row, and has the adapter redraw only the old and new rows.
 * NumberFragment makes one listener per list, with classId 0 for colours and 1 for number styles,
 * and both ids run the same steps.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DialItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final DialScaleAdapter adapter;
    /**
     * Raw list shared with the adapter; every entry is cast to ScaleItemDial, so it must hold only
     * that type.
     */
    public final List itemList;
    public final int classId;

    public DialItemClickListener(ArrayList numberList, DialScaleAdapter numberAdapter, int i) {
        this.classId = i;
        this.itemList = numberList;
        this.adapter = numberAdapter;
    }

    // Moves the selection to the clicked item and refreshes the old and new rows
    @Override
    public final void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
        switch (classId) {
            case 0: {
                // Row 0 is the fallback old row when none is selected. Example: with rows [false,
                // true, false] and a click on 2, row 1 is cleared, selectIndex becomes 1, row 2 is
                // set, and rows 1 and 2 redraw.
                int selectIndex = NumberFragment.DEFAULT_INDEX;
                for (int index = 0; index < itemList.size(); index++) {
                    ScaleItemDial item = (ScaleItemDial) itemList.get(index);
                    if (item.selected) {
                        selectIndex = index;
                        item.selected = false;
                    }
                }
                ((ScaleItemDial) itemList.get(i)).selected = true;
                adapter.notifyItemChanged(selectIndex);
                adapter.notifyItemChanged(i);
            }
            break;
            default: {
                int selectIndex = NumberFragment.DEFAULT_INDEX;
                for (int index = 0; index < itemList.size(); index++) {
                    ScaleItemDial item = (ScaleItemDial) itemList.get(index);
                    if (item.selected) {
                        selectIndex = index;
                        item.selected = false;
                    }
                }

                ((ScaleItemDial) itemList.get(i)).selected = true;
                adapter.notifyItemChanged(selectIndex);
                adapter.notifyItemChanged(i);
            }
            break;
        }
    }
}
