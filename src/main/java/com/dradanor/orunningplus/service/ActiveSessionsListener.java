/*
 * Passes each new list of active media sessions to NotificationReceiverService by storing it in
 * the service's controllers field and calling updateControllers.
 */
package com.dradanor.orunningplus.service;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final NotificationReceiverService service;

    public ActiveSessionsListener(NotificationReceiverService notificationReceiverService) {
        this.service = notificationReceiverService;
    }

    @Override // android.media.session.MediaSessionManager.OnActiveSessionsChangedListener
    public final void onActiveSessionsChanged(List controllers) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(controllers);
        // The whole list is stored, and updateControllers runs once per controller, so an empty
        // list leaves the service untouched; the lock held is this listener, not the service.
        for (MediaController controller : (List<MediaController>) controllers) {
            controller.getPackageName();
            NotificationReceiverService notificationReceiverService = this.service;
            synchronized (this) {
                notificationReceiverService.controllers = controllers;
                notificationReceiverService.updateControllers();
            }
        }
    }
}
