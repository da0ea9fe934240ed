package resources;

/** The app's R.string under the name that its callers use. */
public final class Strings extends com.dradanor.orunningplus.R.string {}
