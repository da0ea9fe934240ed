// Stand-in for Firebase In-App Messaging's button message: its text and colour.
package com.google.firebase.inappmessaging;

public final class MessagesProto$Button {
    private static final MessagesProto$Button DEFAULT = new MessagesProto$Button(null, "");

    private final MessagesProto$Text text;
    private final String buttonHexColor;

    public MessagesProto$Button(MessagesProto$Text text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }

    public static MessagesProto$Button getDefaultInstance() {
        return DEFAULT;
    }

    public boolean hasText() {
        return text != null;
    }

    /**
     * With no text this stub gives null, unlike protobuf, whose getter gives the default Text.
     */
    public MessagesProto$Text getText() {
        return text;
    }

    public String getButtonHexColor() {
        return buttonHexColor;
    }
}
