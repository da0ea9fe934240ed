/*
 * Static values computed once, when the class loads. The support and feedback addresses come from
 * remote config. The files directory and names derived from the package come from the application
 * context. Because of this, AppServices must already have its context and remote config before any
 * field here is read.
 */
package app.config;

import com.dradanor.orunningplus.AppServices;

import java.io.File;

public abstract class AppConstants {
    public static final String supportEmail;
    public static final String feedbackEmail;
    public static final File filesDir;
    public static final String notificationServiceComponent;
    public static final String fileProviderAuthority;
    public static final String intentUriKey;
    public static final String isReportKey;
    public static final String PACKAGE_NAME;
    public static final String FILE_PROVIDER_AUTHORITY;
    /** Where exported sport files (GPX/TCX) are written: the app's files directory. */
    public static final File SDPATH;

    static {
        AppServices.INSTANCE.getRemoteConfig().getString("otav2_url");

        supportEmail = AppServices.INSTANCE.getRemoteConfig().getString("support_email_android");
        feedbackEmail = AppServices.INSTANCE.getRemoteConfig().getString("support_email_feedback");
        filesDir = AppServices.getAppContext().getFilesDir();
        String packageName = AppServices.getAppContext().getPackageName();
        PACKAGE_NAME = packageName;
        // Builds a "package/class" component string. The receiver's class path is fixed, while the
        // package part follows the running app.
        notificationServiceComponent = packageName.concat("/com.dradanor.orunningplus.service.NotificationReceiverService");
        // For a package "a.b", this gives "a.b.fileprovider". That value must match the authority
        // declared for the app's FileProvider.
        fileProviderAuthority = packageName.concat(".fileprovider");
        FILE_PROVIDER_AUTHORITY = fileProviderAuthority;
        SDPATH = filesDir;
        intentUriKey = "Intent_URI";
        isReportKey = "IS_REPORT";
    }

    public static File getFilesDir() {
        return filesDir;
    }
}
