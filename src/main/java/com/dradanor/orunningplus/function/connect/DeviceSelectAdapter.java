/*
 * Binds DeviceSelectItem rows by the holder's view type. Type 0 and type 1 rows both post the item
 * through EventPoster. A type 1 row also sets up its nested device list.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ViewIds;

import events.EventPoster;

import kotlin.jvm.internal.Intrinsics;

import model.DeviceSelectItem;

public final class DeviceSelectAdapter extends BaseMultiItemQuickAdapter<DeviceSelectItem, BaseViewHolder> {
   protected DeviceSelectAdapter() {
      super(null);
   }

   @Override
   public final void convert(BaseViewHolder helper, DeviceSelectItem item) {
      Intrinsics.checkNotNull(helper);
      int type = helper.getItemViewType();
      if (type == 0) {
         EventPoster.post(item);
         throw null;
      }

      // Any view type other than 0 or 1 returns without binding anything.
      if (type != 1) {
         return;
      }

      EventPoster.post(item);
      RecyclerView childView = (RecyclerView) helper.itemView.findViewById(ViewIds.rv_device_detaill);
      Context context = AppServices.getAppContext();
      // The nested list lays its entries out in a two-column grid, built with the context from
      // AppServices.
      childView.setLayoutManager(new GridLayoutManager(context, 2));
      throw null;
   }
}
