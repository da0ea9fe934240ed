package picker;

/** The app's R.id under the name that its callers use. */
public final class ResourceHolder extends com.dradanor.orunningplus.R.id {}
