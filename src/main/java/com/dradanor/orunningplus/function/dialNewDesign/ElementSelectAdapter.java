/*
 * Fills each list row with an element's icon and name, using the selected icon when the model is
 * selected. The name is coloured with the theme's global text colour. The theme is looked up once
 * in the constructor from the "THEME" preference (default 2), so a later theme change reaches only
 * adapters created after it.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ElementSelectAdapter extends BaseQuickAdapter {
    public DataColorBean themeColor;

    public ElementSelectAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getValue("THEME", 2));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ElementImageModel model = (ElementImageModel) item;
        if (model != null) {
            // A selected model shows selectIconRes; any other model shows iconRes.
            int iconRes = model.selected ? model.selectIconRes : model.iconRes;

            if (holder != null) {
                holder.setImageResource(ViewIds.img_dial_design_element_icon, iconRes);
            }

            if (holder != null) {
                holder.setText(ViewIds.tv_dial_design_element_name, model.dialElementName);
            }

            DataColorBean theme = this.themeColor;
            String textColor = null;
            // Rows keep the layout's text colour when there is no theme or it has no global text
            // colour. An empty colour string takes the R.color.white branch.
            if ((theme != null ? theme.getGlobalTextColor() : null) != null && holder != null) {
                DataColorBean theme1 = this.themeColor;
                if (theme1 != null) {
                    textColor = theme1.getGlobalTextColor();
                }

                holder.setTextColor(ViewIds.tv_dial_design_element_name,
                        Intrinsics.areEqual(textColor, "") && TextUtils.isEmpty(textColor) ? R.color.white : Color.parseColor(textColor));
            }
        }

    }
}
