package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animators that move an item view into place.
 */
public interface ItemAnimation {
    Animator[] createTranslationAnimators(View view);
}
