package res;

/** The app's R.string under the name that its callers use. */
public final class StringRes extends com.dradanor.orunningplus.R.string {}
