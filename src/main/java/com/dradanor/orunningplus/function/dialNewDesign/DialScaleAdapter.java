package com.dradanor.orunningplus.function.dialNewDesign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.R;

import java.util.List;

/**
 * Binds ScaleItemDial rows (colour swatches, scale, number and hand styles): the frame shows the
 * selection drawable while the item is selected and the plain background otherwise; the image is
 * iconRes1.
 */
public final class DialScaleAdapter extends BaseQuickAdapter<ScaleItemDial, BaseViewHolder> {

    public DialScaleAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ScaleItemDial item) {
        if (helper == null || item == null) {
            return;
        }
        // 0 (a swatch without background) clears the frame until the item is selected.
        helper.setImageResource(R.id.dial_design_item_bg, item.selected ? item.selectIconRes : item.bgIconRes);
        helper.setImageResource(R.id.iv_dial_design_scale_item_bg, item.iconRes1);
    }
}
