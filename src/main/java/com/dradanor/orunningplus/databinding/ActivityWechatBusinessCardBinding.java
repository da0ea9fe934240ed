/*
 * Holds the typed references for activity_wechat_business_card: seven views located by id plus the
 * included toolbar's binding, set once in the constructor and read by screen code. btnConfirm is
 * typed as ThemeTextView, while btnPickImage and layoutBackground are plain Views, so only View
 * methods are available on those two.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_wechat_business_card that the screen's code reads.
 */
public abstract class ActivityWechatBusinessCardBinding extends ViewDataBinding {
    public final ThemeTextView btnConfirm;
    public final View btnPickImage;
    public final ToolbarCommonBinding includeToolbar;
    public final View layoutBackground;
    public final TextView tvExchangeLink;
    public final TextView tvHeading;
    public final TextView tvMessage;
    public final TextView tvSubtitle;

    /**
     * Parameters come in this order, not in slot order: btnConfirm is read from slot 4,
     * btnPickImage from 7 and includeToolbar from 1, so a reordering here must be mirrored in the
     * subclass's super call.
     */
    public ActivityWechatBusinessCardBinding(Object bindingComponent, View root, ThemeTextView btnConfirm, View btnPickImage, ToolbarCommonBinding includeToolbar, View layoutBackground, TextView tvExchangeLink, TextView tvHeading, TextView tvMessage, TextView tvSubtitle) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnConfirm = btnConfirm;
        this.btnPickImage = btnPickImage;
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.tvExchangeLink = tvExchangeLink;
        this.tvHeading = tvHeading;
        this.tvMessage = tvMessage;
        this.tvSubtitle = tvSubtitle;
    }
}
