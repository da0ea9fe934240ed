// Stand-in for Firebase In-App Messaging's action message: the URL a click opens.
package com.google.firebase.inappmessaging;

public final class MessagesProto$Action {
    private final String actionUrl;

    public MessagesProto$Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
