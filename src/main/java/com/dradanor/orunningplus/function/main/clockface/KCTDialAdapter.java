/*
 * Binds KCT CustomClockDialItem entries to list rows. For each non-null item, it starts an RxJava
 * Observable built from SubscribeAction with this adapter and the item. The Observable runs on the
 * IO scheduler, and its result is delivered on the main thread to a CityCallback wrapped around
 * the row's preview ImageView.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kct.bluetooth.bean.CustomClockDialItem;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SubscribeAction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * KCT 表盘列表
 */
public final class KCTDialAdapter extends BaseQuickAdapter<CustomClockDialItem, BaseViewHolder> {
    public KCTDialAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CustomClockDialItem item) {
        CustomClockDialItem customClockDialItem = (CustomClockDialItem) item;
        Intrinsics.checkNotNull(baseViewHolder);
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.img_watch_face_item_preview);
        // Both the button and the card forward taps to the item-child click listener.
        baseViewHolder.addOnClickListener(ViewIds.adb_start, ViewIds.card_dial_item);
        if (customClockDialItem != null) {
            // Each bind starts its own subscription. The work runs off the main thread, and only
            // the final delivery to the ImageView is on the main thread.
            io.reactivex.Observable.create(new SubscribeAction(18, this, customClockDialItem)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(19, new CityCallback(imageView)));
        }
    }
}
