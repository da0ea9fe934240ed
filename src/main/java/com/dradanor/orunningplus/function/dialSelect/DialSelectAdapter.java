/*
 * Binds each ItemDialSelect row: its icon, a preview image loaded with Glide, and an edit button
 * that is shown only for editable dials. The placeholder drawable depends on the screenType of the
 * ZdDialInfo record read from Realm on every bind, and it also serves as the error image when a
 * preview path fails to load. Rows with a preview path hide the icon and show the image from that
 * path. Rows without one show the placeholder and keep the icon visible.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DialSelectAdapter extends BaseQuickAdapter<ItemDialSelect, BaseViewHolder> {

    public DialSelectAdapter(int layoutResId, @NotNull List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ItemDialSelect item) {
        if (null != helper) {

            ImageView icon = helper.getView(R.id.img_dial_select_item_icon);
            // A dialIconRes of 0 means no icon resource is set for the row.
            if (null != item && item.dialIconRes != 0) {
                helper.setImageResource(R.id.img_dial_select_item_icon, item.dialIconRes);
            }

            HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));

            // 背景
            ImageView ivBg = helper.getView(R.id.dial_design_item_bg);
            // Read again for every row bound; when no record is returned, a fresh ZdDialInfo is
            // used and its screenType decides the placeholder.
            ZdDialInfo dialInfo = RealmExtensionsKt.l(new ZdDialInfo());

            if (null == dialInfo) {
                dialInfo = new ZdDialInfo();
                dialInfo.setId(dialInfo.incrementaID());
            }

            int screenType = dialInfo.getScreenType();
            // screenType 0 selects the scale background; any other value, including negative
            // values, selects the round gray one.
            int mTopId = screenType == 0
                    ? R.drawable.dial_design_scale_item_bg_gif
                    : R.drawable.dial_design_round_dial_gray_bg_gif;

            // Only a non-null, non-empty path counts as a preview; an empty string falls to the
            // placeholder branch.
            if (item != null && item.dialPreviewPath != null && item.dialPreviewPath.length() > 0) {
                icon.setVisibility(View.GONE);
                androidx.recyclerview.widget.a_2.r("加载的地址：", item.dialPreviewPath);
                // Previews are cached on disk and in memory, so rebinding a row does not have to
                // reread the file.
                com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
                if (screenType == 0) {
                    Context appContext = OSportApplication.Companion.getAppContext();
                    com.bumptech.glide.RequestBuilder a2 = ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)
                            com.bumptech.glide.Glide.with(appContext).load(item.dialPreviewPath).skipMemoryCache(false))
                            .diskCacheStrategy(cacheStrategy))
                            .error(mTopId));
                    a2.into(ivBg);
                } else {

                    Context appContext = OSportApplication.Companion.getAppContext();
                    // For non-zero screen types downsampling is turned off, so the image is
                    // decoded at its full size.
                    com.bumptech.glide.request.BaseRequestOptions a2 = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)
                            com.bumptech.glide.Glide.with(appContext).load(item.dialPreviewPath).skipMemoryCache(false))
                            .diskCacheStrategy(cacheStrategy))
                            .downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.NONE);
                    ((com.bumptech.glide.RequestBuilder)a2.error(mTopId)).into(ivBg);
                }
            } else {
                // The placeholder itself is loaded with both the memory cache and the disk cache
                // skipped.
                com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                if (screenType == 0) {
                    Context appContext = OSportApplication.Companion.getAppContext();
                    com.bumptech.glide.RequestBuilder a2 = ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)
                            com.bumptech.glide.Glide.with(appContext).load(mTopId).skipMemoryCache(true))
                            .diskCacheStrategy(cacheStrategy))
                            .error(mTopId));
                    a2.into(ivBg);
                } else {
                    Context appContext = OSportApplication.Companion.getAppContext();
                    com.bumptech.glide.request.BaseRequestOptions a2 = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)
                            com.bumptech.glide.Glide.with(appContext).load(mTopId).skipMemoryCache(true))
                            .diskCacheStrategy(cacheStrategy))
                            .downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.NONE);
                    ((com.bumptech.glide.RequestBuilder)a2.error(mTopId)).into(ivBg);
                }
                icon.setVisibility(View.VISIBLE);
            }



            // 是否显示编辑按钮
            Integer dialType = item != null ? item.dialType : null;
            // Only dialType 1 shows the edit label and the scale overlay; null or any other value
            // hides both.
            if (dialType != null && dialType == 1) {
                helper.setVisible(R.id.tv_dial_select_item_edit, true);
                helper.setVisible(R.id.iv_dial_design_scale_item_bg, true);
                helper.setText(R.id.tv_dial_select_item_edit, R.string.reminders_edit);
                // Registers the label as a child click target, so taps on it reach the adapter's
                // item child click listener instead of the row click.
                helper.addOnClickListener(R.id.tv_dial_select_item_edit);
            } else {
                helper.setVisible(R.id.tv_dial_select_item_edit, false);
                helper.setVisible(R.id.iv_dial_design_scale_item_bg, false);
            }
        }
    }
}
