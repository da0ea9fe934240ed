// Reaches the served event bus's package-private delivery for MultiTaskRunnable kind 23 (the async
// poster): hands one queued event to its subscriber while the subscription is active.
package org.greenrobot.eventbus;

public final class PendingPostDelivery {
    private PendingPostDelivery() {
    }

    public static void deliver(EventBus bus, Object subscription, Object event) {
        Subscription target = (Subscription) subscription;
        if (target.active) {
            bus.invokeSubscriber(target, event);
        }
    }
}
