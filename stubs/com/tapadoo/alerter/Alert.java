// Stand-in for Alerter: Alert, the banner view with its exit animation and hide listener.
package com.tapadoo.alerter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class Alert extends FrameLayout {
    /**
     * Defaults to a 300 ms fade in this stub; Alerter's Alert slides out to the top.
     */
    private Animation exitAnimation = new AlphaAnimation(1f, 0f);
    private OnHideAlertListener onHideListener;

    public Alert(Context context) {
        super(context);
        exitAnimation.setDuration(300);
    }

    public Alert(Context context, AttributeSet attrs) {
        super(context, attrs);
        exitAnimation.setDuration(300);
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    public void setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
    }

    public OnHideAlertListener getOnHideListener() {
        return onHideListener;
    }

    public void setOnHideListener(OnHideAlertListener listener) {
        this.onHideListener = listener;
    }
}
