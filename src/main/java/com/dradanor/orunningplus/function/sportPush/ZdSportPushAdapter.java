/*
 * Binds each ZdSportPushBinResponseFormatOne.DataBean to a row: Glide loads the entry's dial
 * preview image, its label fills sport_name_tv, and a selection marker appears only on the row
 * whose adapter position equals selectedPosition. The label's text color comes from theme data
 * resolved once when the adapter is constructed.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.ArrayList;

/**
 * 运动推送图盘
 */
public final class ZdSportPushAdapter extends BaseQuickAdapter<ZdSportPushBinResponseFormatOne.DataBean, BaseViewHolder> {

    /**
     * Resolved once at construction from the value stored under THEME; later binds reuse it until
     * the field is reassigned.
     */
    public DataColorBean theme_color = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
    /**
     * Compared with each holder's adapter position in convert. The adapter never changes it, so
     * whoever sets it must also notify the adapter for the marker to move.
     */
    public int selectedPosition = -1;

    public ZdSportPushAdapter(int layoutResId, ArrayList<ZdSportPushBinResponseFormatOne.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public final void convert(BaseViewHolder baseViewHolder, ZdSportPushBinResponseFormatOne.DataBean dataBean) {
        ImageView iv_img_sport_push;
        ImageView iv_sport_push;
        if (baseViewHolder != null) {
            iv_img_sport_push = (ImageView) baseViewHolder.getView(ViewIds.iv_img_sport_push);
            iv_sport_push = (ImageView) baseViewHolder.getView(ViewIds.iv_sport_push);
            String tag = LogConfig.TAG;
            v0_2.g("下标：" + baseViewHolder.getAdapterPosition());
            // Both branches set visibility, so a recycled holder never keeps the marker from the
            // position it showed before.
            if (selectedPosition == baseViewHolder.getAdapterPosition()) {
                iv_sport_push.setVisibility(View.VISIBLE);
            } else {
                iv_sport_push.setVisibility(View.GONE);
            }
            if (dataBean != null) {
                dataBean.getDialPreviewPath();
            }

            Context context = AppServices.getContext();
            // A null bean sends a null model to Glide, and any failed load shows reminder_delete
            // in place of the preview.
            RequestManager requestManager = Glide.with(context);
            String textColor = null;
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(dataBean != null ? dataBean.getDialPreviewPath() : null).skipMemoryCache(false)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(DrawableIds2.reminder_delete)).into(iv_img_sport_push);
            // The label is set only for a non-null bean; otherwise sport_name_tv keeps its
            // previous text.
            if (dataBean != null) {
                baseViewHolder.setText(ViewIds.sport_name_tv, dataBean.getLabel());
            }
            DataColorBean dataColorBean = theme_color;
            // Color is applied only when the theme gives a non-null global text color; otherwise
            // the layout's own color stays.
            if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
                int sport_name_tv = ViewIds.sport_name_tv;
                DataColorBean dataColorBean2 = theme_color;
                if (dataColorBean2 != null) {
                    textColor = dataColorBean2.getGlobalTextColor();
                }
                // textColor is non-null here, so an empty string takes the first branch and
                // anything else goes through Color.parseColor, which accepts forms such as
                // "#RRGGBB" and throws IllegalArgumentException on text it cannot parse.
                baseViewHolder.setTextColor(sport_name_tv, "".equals(textColor) && TextUtils.isEmpty(textColor) ? R.color.white : Color.parseColor(textColor));
            }
        }
    }
}
