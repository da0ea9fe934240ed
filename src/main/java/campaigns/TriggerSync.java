package campaigns;

import java.util.Set;

/**
 * Keeps the analytics events that trigger campaigns in step with the fetched campaigns.
 */
public final class TriggerSync {
    public final Listener triggerListener;

    public TriggerSync(Listener triggerListener) {
        this.triggerListener = triggerListener;
    }

    /**
     * Receives the names of the events that should trigger a campaign.
     */
    public interface Listener {
        void update(Set<String> eventNames);
    }
}
