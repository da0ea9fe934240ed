/*
 * Binds a list of selectable items for the share screen. Each row shows the item's image resource
 * in the preview view, plus a selection marker visible only when the item is selected. It binds
 * the same view ids as PlanShareBgAdapter, so its row layout must contain img_plan_share_bg and
 * img_plan_share_select. Selection lives only in the items' flags, so callers update those and
 * refresh.
 */
package com.dradanor.orunningplus.function.plan.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.ItemSelectBean;

import java.util.List;

public final class ShareDataColorAdapter extends BaseQuickAdapter<ItemSelectBean, BaseViewHolder> {
    public ShareDataColorAdapter(int i, List<ItemSelectBean> arrayList) {
        super(i, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ItemSelectBean itemSelectBean) {
        ItemSelectBean itemSelectBean2 = itemSelectBean;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemSelectBean2, "item");
        if (baseViewHolder != null) {
            // Both views are set on every bind so recycled rows never show a previous item's image
            // or marker.
            baseViewHolder.setImageResource(ViewIds.img_plan_share_bg, itemSelectBean2.getViewId());
            baseViewHolder.setVisible(ViewIds.img_plan_share_select, itemSelectBean2.getSelected());
        }
    }
}
