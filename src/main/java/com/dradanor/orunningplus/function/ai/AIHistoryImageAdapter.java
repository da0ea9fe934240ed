/*
 * Binds each AIImageBean into a grid cell: its image file goes through Glide into img_ai_iv, and a
 * selection badge shows or hides by the adapter-wide selectVisible flag and picks its icon from
 * the item's selected field. Changes to either flag appear only after rows are bound again.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class AIHistoryImageAdapter extends BaseQuickAdapter<AIImageBean, BaseViewHolder> {
  /**
   * Shared by every row and read on each bind, so a change affects only cells bound after it.
   */
  public boolean selectVisible;

  public AIHistoryImageAdapter(int LayoutId, ArrayList<AIImageBean> data) {
    super(LayoutId, data);
  }

  @Override
  public final void convert(BaseViewHolder fvh, AIImageBean entity) {
    AIImageBean item = (AIImageBean) entity;
    if (fvh != null) {
      ImageView ivImg = (ImageView) fvh.getView(ViewIds.img_ai_iv);
      ImageView ivSelectFlag = (ImageView) fvh.getView(ViewIds.img_ai_image_select);
      // Set before the null check, so even a row with a null item follows the flag.
      ivSelectFlag.setVisibility(this.selectVisible ? View.VISIBLE : View.GONE);
      if (item != null) {
        // Clears the recycled view's previous picture before the new load starts.
        ivImg.setImageDrawable(null);
        Context context = AppServices.getAppContext();
        RequestManager requestManager = Glide.with(context);
        requestManager.load(item.imageFile)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivImg);
        if (item.selected) {
          ivSelectFlag.setImageResource(DrawableIds2.icon_ok);
        } else {
          ivSelectFlag.setImageResource(DrawableIds2.icon_unselect);
        }
      }
    }
  }
}
