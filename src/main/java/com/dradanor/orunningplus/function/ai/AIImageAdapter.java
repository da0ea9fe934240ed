/*
 * Shows each AIImageItem's url in its row's ai_img_iv view through Glide, which is taken from the
 * application context.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ViewIds;

import imagegen.AIImageItem;

import java.util.ArrayList;

public final class AIImageAdapter extends BaseQuickAdapter<AIImageItem, BaseViewHolder> {
  public AIImageAdapter(int LayoutId, ArrayList<AIImageItem> data) {
    super(LayoutId, data);
  }

  @Override
  public final void convert(BaseViewHolder baseViewHolder, AIImageItem aiImageItem) {
    AIImageItem item = (AIImageItem) aiImageItem;
    if (baseViewHolder != null) {
      ImageView ivImg = (ImageView) baseViewHolder.getView(ViewIds.ai_img_iv);
      Context context = AppServices.getAppContext();
      // A null item still issues a load, with a null model, so the recycled view's request is
      // replaced instead of left as it was.
      Glide.with(context).load(item != null ? item.url : null).into(ivImg);
    }
  }
}
