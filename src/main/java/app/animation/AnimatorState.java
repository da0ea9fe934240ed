/*
 * Animation state record with a fixed duration of 300 and a limit of 20, plus a start time, an
 * animator, an item list and a frame counter.
 */
package app.animation;

import android.animation.ValueAnimator;

import java.util.ArrayList;

import animstate.AnimationState;

public final class AnimatorState extends AnimationState {
    public long startTime;
    public final float duration = 300.0f;
    public final int limit = 20;
    public ValueAnimator animator;
    public final ArrayList items = new ArrayList();
    public int frame;
}
