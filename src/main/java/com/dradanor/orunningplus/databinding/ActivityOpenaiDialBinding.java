/*
 * Declares twenty-four final view references for activity_openai_dial, and the constructor assigns
 * each one exactly once. The subclass supplies them as positional arguments, so reordering these
 * parameters means reordering its super call to match. Several references are typed only as View,
 * so callers get just View methods unless they cast.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_openai_dial that the screen's code reads.
 */
public abstract class ActivityOpenaiDialBinding extends ViewDataBinding {
    public final View a;
    public final ImageView b;
    public final Button btnGenerate;
    public final ImageView c;
    public final ImageView d;
    public final EditText etPrompt;
    public final ImageView ivBack;
    public final ImageView ivLoading;
    public final ImageView ivRight;
    public final View k;
    public final View l;
    public final View layoutResult;
    public final View n;
    public final TextView p;
    /**
     * In the subclass this is filled from slot 0, which mapBindings gives the layout root.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView rvPictures;
    public final View toolbarBackground;
    public final TextView tvAction;
    public final TextView tvHint;
    public final TextView tvIntro;
    public final TextView tvNote;
    public final TextView tvPromptLabel;
    public final TextView tvTips;
    public final TextView tvTitle;

    public ActivityOpenaiDialBinding(Object bindingComponent, View root, View a, ImageView b, Button btnGenerate, ImageView c, ImageView d, EditText etPrompt, ImageView ivBack, ImageView ivLoading, ImageView ivRight, View k, View l, View layoutResult, View n, TextView p, LinearLayout rootLayout, RecyclerView rvPictures, View toolbarBackground, TextView tvAction, TextView tvHint, TextView tvIntro, TextView tvNote, TextView tvPromptLabel, TextView tvTips, TextView tvTitle) {
        // Zero local observable fields: no data object is watched, so no change notice can mark
        // this binding dirty.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.btnGenerate = btnGenerate;
        this.c = c;
        this.d = d;
        this.etPrompt = etPrompt;
        this.ivBack = ivBack;
        this.ivLoading = ivLoading;
        this.ivRight = ivRight;
        this.k = k;
        this.l = l;
        this.layoutResult = layoutResult;
        this.n = n;
        this.p = p;
        this.rootLayout = rootLayout;
        this.rvPictures = rvPictures;
        this.toolbarBackground = toolbarBackground;
        this.tvAction = tvAction;
        this.tvHint = tvHint;
        this.tvIntro = tvIntro;
        this.tvNote = tvNote;
        this.tvPromptLabel = tvPromptLabel;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}
