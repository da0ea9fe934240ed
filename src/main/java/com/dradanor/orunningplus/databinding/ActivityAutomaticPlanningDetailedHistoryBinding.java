/*
 * Holds the detailed-history screen's views, each filled once by the constructor from the
 * arguments the Impl passes. Some fields are second names for one view: toolView and seekBarLayout
 * both hold the markerPanel card, and toolbarLayout holds backRl. A call made through any alias
 * therefore acts on the same object. The parameter order differs from the field list, and the Impl
 * has to follow the constructor's order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * The views of activity_automatic_planning_detailed_history that the screen's code reads; the constructor takes them in the order
 * that ActivityAutomaticPlanningDetailedHistoryBindingImpl passes them.
 */
public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {
    public final ThemeTextView actionView;
    public final ThemeTextView ascentTv;
    public final ThemeTextView ascentUnitTv;
    public final ImageView backImg;
    public final RelativeLayout backRl;
    public final ThemeTextView categoryTv;
    public final ThemeTextView dateTv;
    public final CardView defaultPanel;
    public final ThemeTextView distanceUnitTv;
    /**
     * Holds a RelativeLayout, not a text view.
     */
    public final RelativeLayout editTv;
    public final ThemeTextView etEdit;
    public final ThemeTextView ivReduce;
    public final ImageView labelTrackRg;
    public final ThemeTextView labelTv;
    public final FrameLayout mapContainer;
    public final CardView markerPanel;
    public final LinearLayout middleBottomView;
    public final ThemeTextView middleTv;
    public final ThemeTextView optionView;
    public final RelativeLayout rootLayout;
    public final SeekBar sb;
    public final CardView seekBarLayout;
    public final ThemeTextView sportTypeTv;
    public final RelativeLayout startRg;
    public final CardView toolView;
    public final RelativeLayout toolbarLayout;
    public final ThemeTextView trackingDistanceTv;
    public final ThemeTextView trackingDurationUnitTv;
    public final ThemeTextView tvEdit;
    public final ThemeTextView tvIndex;
    public final ToolbarTextView tvTitle;
    public final CardView view;
    public final ImageView view3;
    public final LinearLayout view4;
    public final com.dradanor.orunningplus.view.them.ThemeTextView latitudeText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView longitudeText;

    /**
     * 33 view parameters fill 36 fields; the three aliases make up the difference.
     */
    public ActivityAutomaticPlanningDetailedHistoryBinding(Object bindingComponent, View root, CardView markerPanel, CardView defaultPanel, CardView view, FrameLayout mapContainer, ImageView backImg, ImageView view3, ThemeTextView labelTv, ThemeTextView dateTv, LinearLayout view4, LinearLayout middleBottomView, RelativeLayout editTv, RelativeLayout startRg, RelativeLayout rootLayout, RelativeLayout backRl, SeekBar sb, ToolbarTextView tvTitle, ThemeTextView sportTypeTv, ThemeTextView trackingDistanceTv, ThemeTextView distanceUnitTv, ThemeTextView tvIndex, ThemeTextView middleTv, ThemeTextView ascentTv, ThemeTextView ascentUnitTv, ThemeTextView categoryTv, ThemeTextView trackingDurationUnitTv, ThemeTextView tvEdit, ThemeTextView etEdit, ImageView labelTrackRg, ThemeTextView ivReduce, ThemeTextView optionView, ThemeTextView actionView, com.dradanor.orunningplus.view.them.ThemeTextView latitudeText, com.dradanor.orunningplus.view.them.ThemeTextView longitudeText) {
        // Super gets 0 observed fields, so this binding never rebinds on a data change.
        super(bindingComponent, root, 0);
        this.markerPanel = markerPanel;
        // Neither toolView nor seekBarLayout has a parameter of its own; both take markerPanel.
        this.toolView = markerPanel;
        this.seekBarLayout = markerPanel;
        this.defaultPanel = defaultPanel;
        this.view = view;
        this.mapContainer = mapContainer;
        this.backImg = backImg;
        this.view3 = view3;
        this.labelTv = labelTv;
        this.dateTv = dateTv;
        this.view4 = view4;
        this.middleBottomView = middleBottomView;
        this.editTv = editTv;
        this.startRg = startRg;
        this.rootLayout = rootLayout;
        this.backRl = backRl;
        // toolbarLayout takes the same RelativeLayout as backRl.
        this.toolbarLayout = backRl;
        this.sb = sb;
        this.tvTitle = tvTitle;
        this.sportTypeTv = sportTypeTv;
        this.trackingDistanceTv = trackingDistanceTv;
        this.distanceUnitTv = distanceUnitTv;
        this.tvIndex = tvIndex;
        this.middleTv = middleTv;
        this.ascentTv = ascentTv;
        this.ascentUnitTv = ascentUnitTv;
        this.categoryTv = categoryTv;
        this.trackingDurationUnitTv = trackingDurationUnitTv;
        this.tvEdit = tvEdit;
        this.etEdit = etEdit;
        this.labelTrackRg = labelTrackRg;
        this.ivReduce = ivReduce;
        this.optionView = optionView;
        this.actionView = actionView;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
    }
}
