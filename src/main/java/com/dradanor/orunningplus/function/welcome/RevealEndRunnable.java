/*
 * Runnable that stops two animators and then moves the welcome activity to its next page. Both
 * cases of the switch on type run the same steps, so type does not change the outcome.
 */
package com.dradanor.orunningplus.function.welcome;

import android.animation.Animator;
import android.animation.ObjectAnimator;

public final class RevealEndRunnable implements Runnable {
    public final int type;
    public final ObjectAnimator animator;
    public final Animator circularReveal;
    public final WelcomeActivity activity;

    public RevealEndRunnable(final ObjectAnimator animator, final Animator circularReveal, final WelcomeActivity activity, final int type) {
        this.type = type;
        this.animator = animator;
        this.circularReveal = circularReveal;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Animator animator = this.animator;
        final WelcomeActivity activity = this.activity;
        final Animator circularReveal = this.circularReveal;
        switch (type) {
            case 0:
                // Each animator is ended, which sets its final values and fires its end listeners,
                // and then cancelled. The page changes only after both animators are handled, so
                // neither is left running when it does.
                animator.end();
                animator.cancel();
                circularReveal.end();
                circularReveal.cancel();
                activity.navigateToNextPage();
                break;
            default:
                animator.end();
                animator.cancel();
                circularReveal.end();
                circularReveal.cancel();
                activity.navigateToNextPage();
                break;
        }
    }
}
