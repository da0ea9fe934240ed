package strings;

/** The app's R.string under the name that its callers use. */
public final class CommonStrings extends com.dradanor.orunningplus.R.string {}
