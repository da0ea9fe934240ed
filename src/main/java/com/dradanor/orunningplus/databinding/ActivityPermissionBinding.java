package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_permission that the screen's code reads.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
    public final View btnConfirm;
    public final ImageView ivAppIcon;
    public final View tvAndroid12Desc;
    public final View tvAndroid12Title;
    public final ThemeTextView tvTitle;
    public final View viewAndroid12;
    public final View viewBackground;

    public ActivityPermissionBinding(Object bindingComponent, View root, View btnConfirm, ImageView ivAppIcon, View tvAndroid12Desc, View tvAndroid12Title, ThemeTextView tvTitle, View viewAndroid12, View viewBackground) {
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.ivAppIcon = ivAppIcon;
        this.tvAndroid12Desc = tvAndroid12Desc;
        this.tvAndroid12Title = tvAndroid12Title;
        this.tvTitle = tvTitle;
        this.viewAndroid12 = viewAndroid12;
        this.viewBackground = viewBackground;
    }
}
