/*
 * Holds final references to the clock face screen's views: a plain View viewStatusBar, a toolbar
 * with back image, title and actions, a custom dial text, a SmartRefreshLayout with its
 * ClassicsHeader, and two RecyclerViews. Four views can be reached under two field names each. The
 * alias fields take the same constructor arguments, so both names point to one object. There is no
 * field for the root, which the subclass keeps itself, and passing 0 up means no observed local
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of fragment_clock_face that its callers read.
 */
public abstract class FragmentClockFaceBinding extends ViewDataBinding {
    public final View viewStatusBar;
    public final RelativeLayout layoutToolbar;
    public final ImageView ivBack;
    public final LinearLayout layoutTitle;
    public final TextView tvTitle;
    public final LinearLayout layoutActions;
    public final ImageView ivLocalDial;
    public final TextView tvCustomDial;
    public final SmartRefreshLayout refreshLayout;
    public final ClassicsHeader refreshHeader;
    public final RecyclerView recyclerView;
    public final RecyclerView rvDial;
    // Other names that callers use for the same views.
    public final LinearLayout titleBar;
    public final LinearLayout layoutDialActions;
    public final ImageView ivUploadFile;
    public final RecyclerView rvDials;

    /**
     * tvCustomDial is the eighth argument, though the subclass's id table gives it slot 12, so the
     * subclass reads the slots by index rather than in sequence.
     */
    public FragmentClockFaceBinding(Object bindingComponent, View root, View viewStatusBar, RelativeLayout layoutToolbar, ImageView ivBack, LinearLayout layoutTitle, TextView tvTitle, LinearLayout layoutActions, ImageView ivLocalDial, TextView tvCustomDial, SmartRefreshLayout refreshLayout, ClassicsHeader refreshHeader, RecyclerView recyclerView, RecyclerView rvDial) {
        super(bindingComponent, root, 0);
        this.viewStatusBar = viewStatusBar;
        this.layoutToolbar = layoutToolbar;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.tvTitle = tvTitle;
        this.layoutActions = layoutActions;
        this.ivLocalDial = ivLocalDial;
        this.tvCustomDial = tvCustomDial;
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.rvDial = rvDial;
        this.titleBar = layoutTitle;
        this.layoutDialActions = layoutActions;
        this.ivUploadFile = ivLocalDial;
        this.rvDials = rvDial;
    }
}
