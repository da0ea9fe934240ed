/*
 * Routes a seek bar's progress to one of four screens, chosen by kind. For kind 0, it copies a
 * progress value set by the user into a TextView and into the day fragment's selectedIndex. For 1,
 * 2 and any other value, progress is an index into the owning activity's list of LatLng points.
 * The listener moves that screen's single marker to the point at that index, and when a later
 * point exists it runs a short animation through RouteAnimatorListener. The target field is shared
 * state: a TextView for kind 0, otherwise the last ValueAnimator, which each progress change
 * cancels before building a new one.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.RouteAnimatorListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in every callback: 0 for the day fragment, 1 for the detailed history
     * point screen, 2 for the search-first screen, and any other value for the manual planning
     * screen.
     */
    public final int kind;
    /**
     * Screen the listener acts on. onProgressChanged casts it to the type that matches kind, so
     * pairing a kind with a different owner type fails with ClassCastException on the first
     * progress change.
     */
    public final Object owner;
    /**
     * Mutable slot per kind. It holds the TextView from the fragment constructor for kind 0. For
     * the other kinds it holds the ValueAnimator started last, and stays null until the first
     * animation.
     */
    public Object target;

    // Weight Detail Day
    public SeekBarProgressListener(TextView textView, WeightDetailDayFragment weightDetailDayFragment) {
        // Fixes kind at 0 so progress goes to the TextView and the fragment.
        this.kind = 0;
        this.target = textView;
        this.owner = weightDetailDayFragment;
    }

    // Other Activities
    public SeekBarProgressListener(BaseActivity baseActivity, int i10) {
        // Leaves target null; for the map kinds it is filled by the first progress change that
        // starts an animation.
        this.kind = i10;
        this.owner = baseActivity;
    }

    /**
     * For the map kinds, progress i10 is used directly as a list index, so the seek bar's range
     * has to stay within 0 to size minus 1 of the point list in use.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i10, boolean z10) {
        Object obj = this.owner;
        int i11 = this.kind;
        Marker mapMarker = null;
        switch (i11) {
            case 0:
                // Kotlin's parameter check throws at once if seekBar is null; every branch repeats
                // it.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // z10 is the fromUser flag, so only a drag by the user updates the label and
                // selectedIndex, while setProgress from code leaves both alone. For example,
                // dragging to 7 shows "7" and sets selectedIndex to 7.
                if (z10) {
                    ((TextView) this.target).setText(i10 + "");
                    ((WeightDetailDayFragment) obj).selectedIndex = i10;
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Cancels an animation still running from the previous step, so two animations
                // never run at once on the same screen.
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    ValueAnimator valueAnimator2 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator2);
                    valueAnimator2.cancel();
                }
                AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = (AutomaticPlanningDetailedHistoryPointActivity) obj;
                // An empty history list leaves the old marker on the map and does nothing else.
                if (automaticPlanningDetailedHistoryPointActivity.historyPoints.size() >= 1) {
                    Marker mapMarker2 = automaticPlanningDetailedHistoryPointActivity.historyMarker;
                    if (mapMarker2 != null) {
                        // The previous marker is removed before a new one is added, so the map
                        // shows one moving marker rather than a trail.
                        mapMarker2.remove();
                    }
                    // 0 is View.VISIBLE; when the seek bar layout is hidden, the old marker is
                    // removed and no new one is drawn.
                    if (((ActivityAutomaticPlanningDetailedHistoryBinding) automaticPlanningDetailedHistoryPointActivity.getMBind()).seekBarLayout.getVisibility() == 0) {
                        ArrayList arrayList = automaticPlanningDetailedHistoryPointActivity.historyPoints;
                        if (arrayList != null) {
                            GoogleMap mapController0 = automaticPlanningDetailedHistoryPointActivity.mapDelegate;
                            // Unlike the other map branches, a null map here throws instead of
                            // skipping the marker.
                            Intrinsics.checkNotNull(mapController0);
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position((LatLng) arrayList.get(i10));
                            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
                            // Keeps the new marker so the next progress change can remove it.
                            automaticPlanningDetailedHistoryPointActivity.historyMarker = mapController0.addMarker(markerOptions);
                        }
                        // Animates only when there are at least three points and a following point
                        // exists. With 5 points, index 3 animates toward index 4, while index 4,
                        // the last, only places the marker.
                        if (arrayList != null && arrayList.size() > 2 && i10 < arrayList.size() - 1) {
                            // A new animator from 0 to 1 replaces the previous one in target, so
                            // the next progress change can cancel it. It runs for 100 ms with
                            // linear timing.
                            this.target = ValueAnimator.ofFloat(0.0f, 1.0f);
                            ValueAnimator valueAnimator3 = (ValueAnimator) this.target;
                            if (valueAnimator3 != null) {
                                valueAnimator3.setDuration(100L);
                            }
                            ValueAnimator valueAnimator4 = (ValueAnimator) this.target;
                            if (valueAnimator4 != null) {
                                valueAnimator4.setInterpolator(new LinearInterpolator());
                            }
                            ValueAnimator valueAnimator5 = (ValueAnimator) this.target;
                            if (valueAnimator5 != null) {
                                // RouteAnimatorListener gets the screen, the current index, and
                                // the value 1 that this branch passes.
                                valueAnimator5.addUpdateListener(new RouteAnimatorListener(automaticPlanningDetailedHistoryPointActivity, i10, 1));
                            }
                            ValueAnimator valueAnimator6 = (ValueAnimator) this.target;
                            if (valueAnimator6 != null) {
                                valueAnimator6.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String tag = LogConfig.TAG;
                v0_2.h("onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + i10, "TAG");
                // Same cancel-before-restart step as kind 1, using the same target slot.
                ValueAnimator valueAnimator7 = (ValueAnimator) this.target;
                if (valueAnimator7 != null && valueAnimator7.isRunning()) {
                    ValueAnimator valueAnimator8 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator8);
                    valueAnimator8.cancel();
                }
                AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity = (AutomaticPlanningSearchFirstActivity) obj;
                ArrayList arrayList2 = automaticPlanningSearchFirstActivity.routePoints;
                // A null or empty routePoints list returns early and leaves any existing marker in
                // place.
                if (arrayList2 != null && arrayList2.size() >= 1) {
                    Marker mapMarker3 = automaticPlanningSearchFirstActivity.pointMarker;
                    if (mapMarker3 != null) {
                        mapMarker3.remove();
                    }
                    if (((ActivityAutomaticPlanningSearchFirstBinding) automaticPlanningSearchFirstActivity.getMBind()).seekBarLayout.getVisibility() == 0) {
                        ArrayList arrayList3 = automaticPlanningSearchFirstActivity.routePoints;
                        if (arrayList3 != null) {
                            GoogleMap mapController = automaticPlanningSearchFirstActivity.map;
                            // A null map skips drawing, and pointMarker is then set to null
                            // because mapMarker started as null.
                            if (mapController != null) {
                                MarkerOptions markerOptions2 = new MarkerOptions();
                                markerOptions2.position((LatLng) arrayList3.get(i10));
                                markerOptions2.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
                                mapMarker = mapController.addMarker(markerOptions2);
                            }
                            automaticPlanningSearchFirstActivity.pointMarker = mapMarker;
                            ArrayList arrayList4 = automaticPlanningSearchFirstActivity.routePoints;
                            // Same rule as kind 1: at least three points and an index below the
                            // last one. With 3 points, only indexes 0 and 1 animate.
                            if (arrayList4 != null && arrayList4.size() > 2) {
                                ArrayList arrayList5 = automaticPlanningSearchFirstActivity.routePoints;
                                Intrinsics.checkNotNull(arrayList5);
                                if (i10 < arrayList5.size() - 1) {
                                    this.target = ValueAnimator.ofFloat(0.0f, 1.0f);
                                    ValueAnimator valueAnimator9 = (ValueAnimator) this.target;
                                    if (valueAnimator9 != null) {
                                        valueAnimator9.setDuration(100L);
                                    }
                                    ValueAnimator valueAnimator10 = (ValueAnimator) this.target;
                                    if (valueAnimator10 != null) {
                                        valueAnimator10.setInterpolator(new LinearInterpolator());
                                    }
                                    ValueAnimator valueAnimator11 = (ValueAnimator) this.target;
                                    if (valueAnimator11 != null) {
                                        // This branch passes 2 to RouteAnimatorListener along with
                                        // the screen and index.
                                        valueAnimator11.addUpdateListener(new RouteAnimatorListener(automaticPlanningSearchFirstActivity, i10, 2));
                                    }
                                    ValueAnimator valueAnimator12 = (ValueAnimator) this.target;
                                    if (valueAnimator12 != null) {
                                        valueAnimator12.start();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String logTag = LogConfig.TAG;
                v0_2.h("onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + i10, "TAG");
                // Taken for every kind other than 0, 1 and 2. It follows the same steps as kind 2,
                // using markerPositions and centerMarker.
                ValueAnimator valueAnimator13 = (ValueAnimator) this.target;
                if (valueAnimator13 != null && valueAnimator13.isRunning()) {
                    ValueAnimator valueAnimator14 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator14);
                    valueAnimator14.cancel();
                }
                TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = (TrajectoryManualPlanningActivity) obj;
                ArrayList arrayList6 = trajectoryManualPlanningActivity.markerPositions;
                // With a null or empty marker list nothing changes, not even the old marker.
                if (arrayList6 == null || arrayList6.size() < 1) {
                    return;
                }
                Marker mapMarker4 = trajectoryManualPlanningActivity.centerMarker;
                if (mapMarker4 != null) {
                    mapMarker4.remove();
                }
                // With the seek bar layout hidden, the old marker stays removed and no new one is
                // added.
                if (((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).seekBarLayout.getVisibility() != 0) {
                    return;
                }
                ArrayList arrayList7 = trajectoryManualPlanningActivity.markerPositions;
                if (arrayList7 != null) {
                    GoogleMap mapController2 = trajectoryManualPlanningActivity.mapController;
                    if (mapController2 != null) {
                        MarkerOptions markerOptions3 = new MarkerOptions();
                        markerOptions3.position((LatLng) arrayList7.get(i10));
                        markerOptions3.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
                        mapMarker = mapController2.addMarker(markerOptions3);
                    }
                    // Becomes null when mapController is null, as in kind 2.
                    trajectoryManualPlanningActivity.centerMarker = mapMarker;
                    ArrayList arrayList8 = trajectoryManualPlanningActivity.markerPositions;
                    if (arrayList8 != null && arrayList8.size() > 2) {
                        ArrayList arrayList9 = trajectoryManualPlanningActivity.markerPositions;
                        Intrinsics.checkNotNull(arrayList9);
                        // With 4 positions, indexes 0 to 2 animate and index 3 only places the
                        // marker.
                        if (i10 < arrayList9.size() - 1) {
                            this.target = ValueAnimator.ofFloat(0.0f, 1.0f);
                            ValueAnimator valueAnimator15 = (ValueAnimator) this.target;
                            if (valueAnimator15 != null) {
                                valueAnimator15.setDuration(100L);
                            }
                            ValueAnimator valueAnimator16 = (ValueAnimator) this.target;
                            if (valueAnimator16 != null) {
                                valueAnimator16.setInterpolator(new LinearInterpolator());
                            }
                            ValueAnimator valueAnimator17 = (ValueAnimator) this.target;
                            if (valueAnimator17 != null) {
                                // This branch passes 3, where the other map branches pass 1 and 2.
                                valueAnimator17.addUpdateListener(new RouteAnimatorListener(trajectoryManualPlanningActivity, i10, 3));
                            }
                            ValueAnimator valueAnimator18 = (ValueAnimator) this.target;
                            if (valueAnimator18 != null) {
                                valueAnimator18.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Touch start does nothing beyond the null check on seekBar for each kind.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    /**
     * Touch end also only checks seekBar, so all updates happen in onProgressChanged as the
     * progress moves.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
