package strings;

/** The app's R.string under the name that its callers use. */
public final class StringIds extends com.dradanor.orunningplus.R.string {}
