package support;

/** A handle passed to AppUtils.throwCastError, which rejects every one. */
public interface Handle {
}
