/*
 * Holds twenty-four final view references for activity_permission, each assigned once from the
 * constructor argument in the same position. Most text fields are typed ThemeTextView, so callers
 * reach that class's methods without a cast. tvFooter is the only text field typed as plain
 * TextView, and btnConfirm, viewAndroid12 and viewBackground are plain Views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_permission that the screen's code reads.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
    /**
     * Typed as View, so only View methods are available on it without a cast.
     */
    public final View btnConfirm;
    public final ImageView ivAppIcon;
    public final ThemeTextView tvAndroid12Desc;
    public final ThemeTextView tvAndroid12Title;
    public final ThemeTextView tvCaption;
    public final ThemeTextView tvDescription;
    /**
     * The one text field typed as TextView rather than ThemeTextView; callers needing
     * ThemeTextView methods cannot use it without a cast.
     */
    public final TextView tvFooter;
    public final ThemeTextView tvHeader;
    public final ThemeTextView tvHint;
    public final ThemeTextView tvHintDetail;
    public final ThemeTextView tvIntro;
    public final ThemeTextView tvIntroDetail;
    public final ThemeTextView tvNote;
    public final ThemeTextView tvNoteDetail;
    public final ThemeTextView tvNotice;
    public final ThemeTextView tvNoticeDetail;
    public final ThemeTextView tvSubtitle;
    public final ThemeTextView tvSummary;
    public final ThemeTextView tvSummaryDetail;
    public final ThemeTextView tvTip;
    public final ThemeTextView tvTipDetail;
    public final ThemeTextView tvTitle;
    public final View viewAndroid12;
    public final View viewBackground;

    /**
     * Arguments arrive in field order, and nineteen of them share the ThemeTextView type, so
     * swapping two still compiles; the order must be kept by hand when parameters change.
     */
    public ActivityPermissionBinding(Object bindingComponent, View root, View btnConfirm, ImageView ivAppIcon, ThemeTextView tvAndroid12Desc, ThemeTextView tvAndroid12Title, ThemeTextView tvCaption, ThemeTextView tvDescription, TextView tvFooter, ThemeTextView tvHeader, ThemeTextView tvHint, ThemeTextView tvHintDetail, ThemeTextView tvIntro, ThemeTextView tvIntroDetail, ThemeTextView tvNote, ThemeTextView tvNoteDetail, ThemeTextView tvNotice, ThemeTextView tvNoticeDetail, ThemeTextView tvSubtitle, ThemeTextView tvSummary, ThemeTextView tvSummaryDetail, ThemeTextView tvTip, ThemeTextView tvTipDetail, ThemeTextView tvTitle, View viewAndroid12, View viewBackground) {
        // Zero observed local fields: no data object is watched, so only an explicit invalidate
        // can make this binding dirty.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.ivAppIcon = ivAppIcon;
        this.tvAndroid12Desc = tvAndroid12Desc;
        this.tvAndroid12Title = tvAndroid12Title;
        this.tvCaption = tvCaption;
        this.tvDescription = tvDescription;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.tvHint = tvHint;
        this.tvHintDetail = tvHintDetail;
        this.tvIntro = tvIntro;
        this.tvIntroDetail = tvIntroDetail;
        this.tvNote = tvNote;
        this.tvNoteDetail = tvNoteDetail;
        this.tvNotice = tvNotice;
        this.tvNoticeDetail = tvNoticeDetail;
        this.tvSubtitle = tvSubtitle;
        this.tvSummary = tvSummary;
        this.tvSummaryDetail = tvSummaryDetail;
        this.tvTip = tvTip;
        this.tvTipDetail = tvTipDetail;
        this.tvTitle = tvTitle;
        this.viewAndroid12 = viewAndroid12;
        this.viewBackground = viewBackground;
    }
}
