package picture;

/** The app's R.anim under the name that its callers use. */
public final class BleScanController extends com.dradanor.orunningplus.R.anim {}
