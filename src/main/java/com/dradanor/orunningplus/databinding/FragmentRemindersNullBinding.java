/*
 * Holds final references to the root and three TextViews of fragment_reminders_null, each under a
 * short name and again under an alias.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_reminders_null that its callers read.
 */
public abstract class FragmentRemindersNullBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    // Other names that callers use for the same views.
    public final LinearLayout contentBg;
    public final LinearLayout emptyView;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvHint;

    public FragmentRemindersNullBinding(Object bindingComponent, View root, LinearLayout a, TextView b, TextView c, TextView d) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        // contentBg and emptyView both name a, which the implementation maps from the root in slot
        // 0.
        this.contentBg = a;
        this.emptyView = a;
        this.tvTitle = b;
        this.tvContent = c;
        this.tvHint = d;
    }
}
