package picture;

/** The app's R.style under the name that its callers use. */
public final class ButtonClickListener extends com.dradanor.orunningplus.R.style {}
