package config;

import com.dradanor.orunningplus.AppServices;

/** The installed app's own identity, read once from the app context. */
public final class AppIdentity {
    /** The application id, as it appears in the enabled notification listeners setting. */
    public static final String packageName = AppServices.INSTANCE.getAppContext().getPackageName();

    private AppIdentity() {
    }
}
