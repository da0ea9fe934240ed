/*
 * Holds final references to the views of fragment_userphoto. A concrete subclass hands them in
 * once through the constructor, and they are never reassigned. The second group of fields gives
 * other names for the same views: each is assigned from a parameter of the first group, so both
 * names reach one view object, and a change made through one shows through the other. The progress
 * part is a nested WelcomeProgressBinding rather than a plain view, and the base class is told to
 * track one local field for it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of fragment_userphoto that its callers read.
 */
public abstract class FragmentUserphotoBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    public final CircleImageView ivSelectphoto;
    public final LinearLayout llWelcomeChoose;
    public final RelativeLayout rlWelcomeChoose;
    public final RelativeLayout rlWelcomeChooseLeft;
    public final RelativeLayout rlWelcomeChooseRight;
    public final ThemeTextView tvSkip;
    public final ThemeTextView tvWelcomeChoose;
    /**
     * Nested binding for the included progress layout rather than a plain view.
     */
    public final WelcomeProgressBinding welcomeProgress;
    // Other names that callers use for the same views.
    public final FrameLayout layoutBackground;
    public final ImageView btnNext;
    public final ImageView btnBack;
    public final CircleImageView ivPhoto;
    public final LinearLayout headerBackground;
    public final RelativeLayout contentBackground;
    public final RelativeLayout photoBackground;
    public final RelativeLayout btnSelectPhoto;
    public final RelativeLayout footerBackground;
    public final ThemeTextView tvTitle;
    public final WelcomeProgressBinding layoutProgress;

    /**
     * Each argument is stored as given, with no null check. The subclass must pass views that are
     * already cast to the declared types.
     */
    public FragmentUserphotoBinding(Object bindingComponent, View root, FrameLayout rootLayout, ImageView ivNext, ImageView ivPrevious, CircleImageView ivSelectphoto, LinearLayout llWelcomeChoose, RelativeLayout rlWelcomeChoose, RelativeLayout rlWelcomeChooseLeft, RelativeLayout rlWelcomeChooseRight, ThemeTextView tvSkip, ThemeTextView tvWelcomeChoose, WelcomeProgressBinding welcomeProgress) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivSelectphoto = ivSelectphoto;
        this.llWelcomeChoose = llWelcomeChoose;
        this.rlWelcomeChoose = rlWelcomeChoose;
        this.rlWelcomeChooseLeft = rlWelcomeChooseLeft;
        this.rlWelcomeChooseRight = rlWelcomeChooseRight;
        this.tvSkip = tvSkip;
        this.tvWelcomeChoose = tvWelcomeChoose;
        this.welcomeProgress = welcomeProgress;
        // From here on, the alias fields reuse the arguments above, so no view is looked up twice
        // and each alias is the identical object.
        this.layoutBackground = rootLayout;
        this.btnNext = ivNext;
        this.btnBack = ivPrevious;
        this.ivPhoto = ivSelectphoto;
        this.headerBackground = llWelcomeChoose;
        this.contentBackground = rlWelcomeChoose;
        this.photoBackground = rlWelcomeChoose;
        this.btnSelectPhoto = rlWelcomeChoose;
        this.footerBackground = rlWelcomeChooseLeft;
        this.tvTitle = tvWelcomeChoose;
        this.layoutProgress = welcomeProgress;
    }
}
