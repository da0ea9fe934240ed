/*
 * Holds the four views of a toolbar layout: a RelativeLayout container, a left ImageView, a title
 * TextView and a right ImageView. It exposes each of them under several extra final fields that
 * all point to the same object. The constructor takes the four views by position and copies each
 * reference into its aliases. A change made through any name therefore shows up through every
 * other name for that view; for example, a new title set through toolbarTitle is also seen through
 * d.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of toolbar_common that its callers read.
 */
public abstract class ToolbarCommonBinding extends ViewDataBinding {
    /**
     * ToolbarCommonBindingImpl passes its root view, slot 0, here.
     */
    public final RelativeLayout rlNav;
    public final ImageView ivLeft;
    public final TextView tvTitle;
    public final ImageView ivRight;
    // Other names that callers use for the same views.
    public final RelativeLayout c;
    /**
     * The aliases from here down to toolbarContainer all hold the rlNav reference.
     */
    public final RelativeLayout toolbarBackground;
    public final RelativeLayout navBackground;
    public final RelativeLayout viewBackground;
    public final RelativeLayout toolbarBg;
    public final RelativeLayout viewNavBackground;
    public final RelativeLayout background;
    public final RelativeLayout toolbarLayout;
    public final RelativeLayout container;
    public final RelativeLayout toolbarRoot;
    public final RelativeLayout toolbarContainer;
    /**
     * a and the ImageView aliases through backButton hold ivLeft.
     */
    public final ImageView a;
    public final ImageView ivBack;
    public final ImageView backIcon;
    public final ImageView backImage;
    public final ImageView ivNavIcon;
    public final ImageView navIcon;
    public final ImageView navImage;
    public final ImageView imgNav;
    public final ImageView toolbarIcon;
    public final ImageView back;
    public final ImageView backButton;
    /**
     * d and the TextView aliases through tvNavTitle hold tvTitle.
     */
    public final TextView d;
    public final TextView titleText;
    public final TextView toolbarTitle;
    public final TextView title;
    public final TextView navTitle;
    public final TextView tvNavTitle;
    /**
     * b is the only alias of ivRight.
     */
    public final ImageView b;

    /**
     * Passes 0 as the count of observed fields, so no data field of this binding is watched for
     * changes.
     */
    public ToolbarCommonBinding(Object bindingComponent, View root, RelativeLayout rlNav, ImageView ivLeft, TextView tvTitle, ImageView ivRight) {
        super(bindingComponent, root, 0);
        this.rlNav = rlNav;
        this.ivLeft = ivLeft;
        this.tvTitle = tvTitle;
        this.ivRight = ivRight;
        this.c = rlNav;
        this.toolbarBackground = rlNav;
        this.navBackground = rlNav;
        this.viewBackground = rlNav;
        this.toolbarBg = rlNav;
        this.viewNavBackground = rlNav;
        this.background = rlNav;
        this.toolbarLayout = rlNav;
        this.container = rlNav;
        this.toolbarRoot = rlNav;
        this.toolbarContainer = rlNav;
        this.a = ivLeft;
        this.ivBack = ivLeft;
        this.backIcon = ivLeft;
        this.backImage = ivLeft;
        this.ivNavIcon = ivLeft;
        this.navIcon = ivLeft;
        this.navImage = ivLeft;
        this.imgNav = ivLeft;
        this.toolbarIcon = ivLeft;
        this.back = ivLeft;
        this.backButton = ivLeft;
        this.d = tvTitle;
        this.titleText = tvTitle;
        this.toolbarTitle = tvTitle;
        this.title = tvTitle;
        this.navTitle = tvTitle;
        this.tvNavTitle = tvTitle;
        this.b = ivRight;
    }
}
