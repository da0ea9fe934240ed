package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Gives the animators that bring a view into place; by default a view is not animated.
 */
public interface AnimationProvider {
    default Animator[] createAnimators(View view) {
        return new Animator[0];
    }
}
