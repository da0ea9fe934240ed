/*
 * Gives callers typed fields for the thirteen views of one inflated layout, among them a
 * SmartRefreshLayout with its ClassicsHeader, a date selector and a RecyclerView. Every view is
 * stored twice, under a one-letter field and under a longer name, and both are set from the same
 * constructor argument, so the two names always refer to one object. A subclass finds the views
 * and passes them in. No fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of fragment_today that its callers read.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {
    public final RelativeLayout h;
    public final ToolbarTextView k;
    public final ImageView c;
    public final ImageView d;
    public final ToolbarTextView l;
    public final ToolbarTextView m;
    public final ImageView e;
    public final RelativeLayout g;
    public final DateSelectView b;
    public final ImageView f;
    public final SmartRefreshLayout j;
    public final ClassicsHeader i;
    public final RecyclerView a;
    // Other names that callers use for the same views.
    public final RelativeLayout rvToolbar;
    /**
     * Paired with k: both are assigned from the same constructor argument.
     */
    public final ToolbarTextView tvBattery;
    public final ImageView imgTodayPermission;
    public final ImageView ivConn;
    public final ToolbarTextView tvConn;
    public final ToolbarTextView tvMore;
    public final ImageView ivShare;
    public final RelativeLayout rlWeeklys;
    public final DateSelectView dsvDay;
    public final ImageView ivWeeklys;
    public final SmartRefreshLayout srlMain;
    public final ClassicsHeader srlHeaderToday;
    public final RecyclerView rvCard;

    public FragmentTodayBinding(Object bindingComponent, View root, RelativeLayout h, ToolbarTextView k, ImageView c, ImageView d, ToolbarTextView l, ToolbarTextView m, ImageView e, RelativeLayout g, DateSelectView b, ImageView f, SmartRefreshLayout j, ClassicsHeader i, RecyclerView a) {
        // The 0 is the number of observed local fields, so the base class keeps no field observers
        // here.
        super(bindingComponent, root, 0);
        this.h = h;
        this.k = k;
        this.c = c;
        this.d = d;
        this.l = l;
        this.m = m;
        this.e = e;
        this.g = g;
        this.b = b;
        this.f = f;
        this.j = j;
        this.i = i;
        this.a = a;
        // Parameters arrive in slot order, from slot 1 as h to slot 13 as a. Several share a type
        // (three ToolbarTextViews, four ImageViews, two RelativeLayouts), so swapping two of them
        // in a call or in these pairings would still compile but would exchange views.
        this.rvToolbar = h;
        this.tvBattery = k;
        this.imgTodayPermission = c;
        this.ivConn = d;
        this.tvConn = l;
        this.tvMore = m;
        this.ivShare = e;
        this.rlWeeklys = g;
        this.dsvDay = b;
        this.ivWeeklys = f;
        this.srlMain = j;
        this.srlHeaderToday = i;
        this.rvCard = a;
    }
}
