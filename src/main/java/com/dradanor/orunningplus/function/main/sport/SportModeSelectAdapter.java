/*
 * Binds one sport-mode cell, as used by SportFragment's popup grid: an icon chosen by the item's
 * selected state and a label. For items flagged as network images, it also binds a remote icon and
 * a name taken from the SportResourceCache maps. Both the remote URL and the name are looked up by
 * the sport type's mapped device code as a string key. After that, the label is recoloured from
 * the saved theme's global text colour.
 */
package com.dradanor.orunningplus.function.main.sport;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SportModelItem;
import com.dradanor.orunningplus.bean.SportPushImageData;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SportResourceCache;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class SportModeSelectAdapter extends BaseQuickAdapter<SportModelItem, BaseViewHolder> {
    /**
     * Fetched again on every convert call from the saved THEME preference, so it holds the value
     * from the most recently bound cell.
     */
    public DataColorBean themeColor;

    public SportModeSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, SportModelItem item) {
        SportModelItem sportItem = (SportModelItem)item;
        // With a null helper, only the theme lookup below runs.
        if (helper != null) {
            ImageView ivType = (ImageView) helper.getView(ViewIds.iv_sport_type);
            TextView textView = (TextView) helper.getView(ViewIds.tv_sport_type);
            Intrinsics.checkNotNull(sportItem);
            int osdCode = SportUtils.mapDeviceCode(sportItem.getModelType());
            int recuseId;
            // The local selected or unselected resource is shown first and kept as recuseId, which
            // becomes Glide's error image if the remote load fails.
            if (sportItem.isSelect()) {
                helper.setImageResource(ViewIds.iv_sport_type, sportItem.getSelectRecuseId());
                recuseId = sportItem.getSelectRecuseId();
            } else {
                helper.setImageResource(ViewIds.iv_sport_type, sportItem.getRecuseId());
                recuseId = sportItem.getRecuseId();
            }
            // The URL comes from whichever round map, selected or unselected, matches the item's
            // state; a null cache or a missing key leaves it empty.
            SportPushImageData pushImages = SportResourceCache.pushImageData;
            String imgUrl;
            if (pushImages != null) {
                if (sportItem.isSelect()) {
                    imgUrl = (String)pushImages.getRoundSelected().get(String.valueOf(osdCode));
                    if (imgUrl == null) {
                        imgUrl = "";
                    }
                } else {
                    imgUrl = (String)pushImages.getRoundUnSelected().get(String.valueOf(osdCode));
                    if (imgUrl == null) {
                        imgUrl = "";
                    }
                }
            } else {
                imgUrl = "";
            }
            // The item's own name is set first; for network items it may be replaced below.
            helper.setText(ViewIds.tv_sport_type, sportItem.getModelTypeStr());
            if (sportItem.isNetImg()) {
                // Glide loads imgUrl into ivType with the memory cache left on and the AUTOMATIC
                // disk strategy, falling back to recuseId on error.
                Context context = AppServices.getAppContext();
                ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imgUrl).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).error(recuseId)).into(ivType);
                HashMap osdMap = SportResourceCache.osdMap;
                // A cached name replaces the label and is written back into the item, with a null
                // name stored as "", so the item keeps it for later binds.
                if (osdMap != null && osdMap.containsKey(String.valueOf(osdCode))) {
                    v0_2.g("运动类型名：" + osdMap.get(String.valueOf(osdCode)));
                    String name = (String)osdMap.get(String.valueOf(osdCode));
                    textView.setText(name);
                    sportItem.setModelTypeStr(name == null ? "" : name);
                } else {
                    textView.setText(sportItem.getModelTypeStr());
                }
            }
        }

        // The default of 2 is used when no THEME value is saved.
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        // A theme without a global text colour leaves the label colour unchanged.
        if (this.themeColor != null && this.themeColor.getGlobalTextColor() != null && helper != null) {
            String color = themeColor.getGlobalTextColor();
            helper.setTextColor(ViewIds.tv_sport_type,
                    Intrinsics.areEqual(color, "") && TextUtils.isEmpty(color) ? R.color.white : Color.parseColor(color));
        }
    }
}
