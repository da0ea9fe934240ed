/*
 * Holds final references to nine views of activity_camera, one typed as a SurfaceView and one as a
 * TextView, each set once from the subclass's mapped slots. With no included layout, the base
 * constructor gets zero observed local fields, so no child binding or field change is tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_camera that the screen's code reads.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final View back;
    public final SurfaceView btn1;
    public final View btnTakePhoto;
    public final View change;
    public final View mTvOpenGallery;
    public final View progressBar7;
    public final View shutDown;
    public final TextView tv3;
    public final View tvTip;

    public ActivityCameraBinding(Object bindingComponent, View root, View back, SurfaceView btn1, View btnTakePhoto, View change, View mTvOpenGallery, View progressBar7, View shutDown, TextView tv3, View tvTip) {
        super(bindingComponent, root, 0);
        this.back = back;
        this.btn1 = btn1;
        this.btnTakePhoto = btnTakePhoto;
        this.change = change;
        this.mTvOpenGallery = mTvOpenGallery;
        this.progressBar7 = progressBar7;
        this.shutDown = shutDown;
        this.tv3 = tv3;
        this.tvTip = tvTip;
    }
}
