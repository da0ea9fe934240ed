/*
 * Holds typed references to the views of an automatic planning layout, so code can reach them
 * without looking them up by id. A subclass resolves each view and passes it to the single
 * constructor. The constructor stores each view twice: once in a named @NonNull field and once in
 * a single-letter field. So a and mapScaleView, b and cardCeju, and so on through s and
 * mapZoomUnitText, point at the same object. All fields are final and are assigned only in the
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityAutomaticPlanningBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCeju;
    @NonNull
    public final CardView cardDitu;
    @NonNull
    public final CardView cardZhongxin;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ThemeTextView sportManualIcon;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final LinearLayout latlngLayout;
    @NonNull
    public final LinearLayout mapZoomLayout;
    @NonNull
    public final MapScaleView mapScaleView;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final ThemeTextView titleText;
    @NonNull
    public final ThemeTextView latText;
    @NonNull
    public final ThemeTextView latUnitText;
    @NonNull
    public final ThemeTextView lngText;
    @NonNull
    public final ThemeTextView lngUnitText;
    @NonNull
    public final ThemeTextView miText;
    @NonNull
    public final ThemeTextView miUnitText;
    @NonNull
    public final ThemeTextView mapZoomText;
    @NonNull
    public final ThemeTextView mapZoomUnitText;
    /**
     * The letter fields follow the constructor's parameter order, not the declaration order of the
     * named fields above. So a pairs with mapScaleView, the first view parameter after root, and s
     * pairs with mapZoomUnitText, the last.
     */
    public final MapScaleView a;
    public final CardView b;
    public final CardView c;
    public final CardView d;
    public final ImageView e;
    public final ThemeTextView f;
    public final RelativeLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final RelativeLayout j;
    public final ThemeTextView k;
    public final ThemeTextView l;
    public final ThemeTextView m;
    public final ThemeTextView n;
    public final ThemeTextView o;
    public final ThemeTextView p;
    public final ThemeTextView q;
    public final ThemeTextView r;
    public final ThemeTextView s;



    /**
     * Views are matched to fields by position only. Three CardView parameters and ten
     * ThemeTextView parameters sit side by side. Swapping two of the same type at the call site
     * still compiles but binds the wrong view, so the subclass's casts must keep this exact order.
     */
    public ActivityAutomaticPlanningBinding(Object bindingComponent, View root,MapScaleView mapScaleView,
                                            CardView cardCeju, CardView cardDitu,
                                            CardView cardZhongxin, ImageView backIcon,
                                            ThemeTextView sportManualIcon, RelativeLayout firstLayout,
                                            LinearLayout latlngLayout, LinearLayout mapZoomLayout,
                                            RelativeLayout secondLayout, ThemeTextView titleText,
                                            ThemeTextView latText, ThemeTextView latUnitText,
                                            ThemeTextView lngText, ThemeTextView lngUnitText,
                                            ThemeTextView miText, ThemeTextView miUnitText,ThemeTextView mapZoomText,
                                            ThemeTextView mapZoomUnitText) {

        // The third argument is the local field count. Passing 0 means the base class reserves no
        // slots for observed fields, so nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.mapScaleView = mapScaleView;
        this.cardCeju = cardCeju;
        this.cardDitu = cardDitu;
        this.cardZhongxin = cardZhongxin;
        this.backIcon = backIcon;
        this.sportManualIcon = sportManualIcon;
        this.firstLayout = firstLayout;
        this.latlngLayout = latlngLayout;
        this.mapZoomLayout = mapZoomLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.latText = latText;
        this.latUnitText = latUnitText;
        this.lngText = lngText;
        this.lngUnitText = lngUnitText;
        this.miText = miText;
        this.miUnitText = miUnitText;
        this.mapZoomText = mapZoomText;
        this.mapZoomUnitText = mapZoomUnitText;
        // Each letter field gets the same argument as its named twin. Both names refer to one view
        // object, since assigning a reference never copies the view.
        this.a = mapScaleView;
        this.b = cardCeju;
        this.c = cardDitu;
        this.d = cardZhongxin;
        this.e = backIcon;
        this.f = sportManualIcon;
        this.g = firstLayout;
        this.h = latlngLayout;
        this.i = mapZoomLayout;
        this.j = secondLayout;
        this.k = titleText;
        this.l = latText;
        this.m = latUnitText;
        this.n = lngText;
        this.o = lngUnitText;
        this.p = miText;
        this.q = miUnitText;
        this.r = mapZoomText;
        this.s = mapZoomUnitText;
    }



}
