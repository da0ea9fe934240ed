package picture;

/** The app's R.attr under the name that its callers use. */
public final class DialItemType extends com.dradanor.orunningplus.R.attr {}
