package animstate;

/**
 * Base of the state objects that drive a running animation.
 */
public abstract class AnimationState {
}
