package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_username that its callers read.
 */
public abstract class FragmentUsernameBinding extends ViewDataBinding {
    public final LinearLayout d;
    public final WelcomeProgressBinding e;
    public final EditText b;
    public final TextView a;
    public final ImageView c;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final EditText etUsername;
    public final TextView btSkipsaveuser;
    public final ImageView ivSaveusername;

    public FragmentUsernameBinding(Object bindingComponent, View root, LinearLayout d, WelcomeProgressBinding e, EditText b, TextView a, ImageView c) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.d = d;
        this.e = e;
        this.b = b;
        this.a = a;
        this.c = c;
        this.layoutRoot = d;
        this.welcomeProgress = e;
        this.etUsername = b;
        this.btSkipsaveuser = a;
        this.ivSaveusername = c;
    }
}
