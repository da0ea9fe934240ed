/*
 * Animator listener that acts only when an animation ends, choosing its work by type. Type 1 moves
 * a SwitchButton's E value on and redraws it. Any type other than 0 and 1 copies an OverlayView's
 * current crop rectangle into the image view of the UCropView that owns its change listener. Type
 * 0, built from an AnimatorState, only touches that object. The cancel, repeat and start callbacks
 * do nothing.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import com.suke.widget.SwitchButton;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

import popup.PopupMenuItemListener;

import widgetstate.ButtonState;

public final class AnimationEndHandler implements Animator.AnimatorListener {

    /**
     * Must match the class of target: 0 needs an AnimatorState, 1 a SwitchButton, and any other
     * value an OverlayView, or the cast in onAnimationEnd throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AnimationEndHandler(int type, View view) {
        this.type = type;
        this.target = view;
    }

    /**
     * Fixes type at 0, so the AnimatorState branch is the one taken.
     */
    public AnimationEndHandler(AnimatorState state) {
        this.type = 0;
        this.target = state;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int currentType = this.type;
        Object obj = this.target;
        switch (currentType) {
            case 0:
                ((AnimatorState) obj).getClass();
                break;
            case 1:
                SwitchButton switchButton = (SwitchButton) obj;
                int state = switchButton.E;
                // When E is 1 it becomes 2, and B takes color 0 and radius d. Values 3, 4 and 5
                // all end at 0 with a redraw. Only 4 and 5 then call a(), and 5 flips H first. Any
                // other E value leaves the button unchanged.
                if (state == 1) {
                    switchButton.E = 2;
                    ButtonState viewState = switchButton.B;
                    viewState.color = 0;
                    viewState.radius = switchButton.d;
                    switchButton.postInvalidate();
                } else if (state != 3) {
                    if (state != 4) {
                        if (state == 5) {
                            switchButton.H = !switchButton.H;
                            switchButton.E = 0;
                            switchButton.postInvalidate();
                            switchButton.a();
                        }
                    } else {
                        switchButton.E = 0;
                        switchButton.postInvalidate();
                        switchButton.a();
                    }
                } else {
                    switchButton.E = 0;
                    switchButton.postInvalidate();
                }
                break;
            default:
                OverlayView overlayView = (OverlayView) obj;
                OverlayViewChangeListener cropListener = overlayView.getOverlayViewChangeListener();
                // The listener must be a PopupMenuItemListener whose owner is a UCropView; if no
                // listener is set, the end of the animation is ignored.
                if (cropListener != null) {
                    ((UCropView) ((PopupMenuItemListener) cropListener).owner).getCropImageView().setCropRect(overlayView.getCropViewRect());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        
    }
}
