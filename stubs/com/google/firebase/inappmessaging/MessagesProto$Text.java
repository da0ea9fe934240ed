// Stand-in for Firebase In-App Messaging's text message: text and its colour.
package com.google.firebase.inappmessaging;

public final class MessagesProto$Text {
    private final String text;
    private final String hexColor;

    public MessagesProto$Text(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }

    public String getText() {
        return text;
    }

    public String getHexColor() {
        return hexColor;
    }
}
