package campaigns;

import android.app.Application;

/**
 * Cache of the eligible in-app campaigns, kept in a file of the application's files directory.
 */
public final class CampaignCache {
    public final Application application;

    public CampaignCache(Application application) {
        this.application = application;
    }
}
