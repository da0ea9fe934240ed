package transport;

import builder.LoadingDialog2;

/**
 * A stored transport event; its builder copy takes metadata and builds the updated event.
 */
public abstract class ActionClickListener {
    public abstract LoadingDialog2 toBuilder();
}
