package campaigns;

/**
 * Decides which fetched campaigns may show; test devices see every campaign regardless of its
 * time window.
 */
public final class CampaignFilter {
    public final TestDeviceTracker testDeviceTracker;

    public CampaignFilter(TestDeviceTracker testDeviceTracker) {
        this.testDeviceTracker = testDeviceTracker;
    }
}
