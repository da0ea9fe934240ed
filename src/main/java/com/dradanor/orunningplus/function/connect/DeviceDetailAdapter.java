/*
 * Adapter for rows of any item type, built with layout id 0 and no initial data; convert hands
 * each bound item to EventPoster before checking the holder for null.
 */
package com.dradanor.orunningplus.function.connect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import events.EventPoster;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
   @Override
   public final void convert(BaseViewHolder holder, Object item) {
      EventPoster.post(item);
      Intrinsics.checkNotNull(holder);
      Intrinsics.checkNotNull(null);
      throw null;
   }

   protected DeviceDetailAdapter() {
      super(0, null);
   }
}
