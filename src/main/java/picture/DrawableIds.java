package picture;

/** The app's R.drawable under the name that its callers use. */
public final class DrawableIds extends com.dradanor.orunningplus.R.drawable {}
