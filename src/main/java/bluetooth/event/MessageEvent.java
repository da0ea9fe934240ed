package bluetooth.event;

import events.EventPoster;

public final class MessageEvent {
    public Object data;
    public Object message;
    public final Object messageType;

    public MessageEvent(Object messageType) {
        this.messageType = messageType;
    }

    public MessageEvent(Object messageType, Object message) {
        this.messageType = messageType;
        this.message = message;
        this.data = message;
    }

    /**
     * Always tags the event "BLUETOOTH_MESSAGE". The other constructors take the type from the
     * caller; the two-argument one keeps its payload under both names that subscribers read.
     */
    public MessageEvent(String message, Boolean data) {
        this.message = message;
        this.messageType = "BLUETOOTH_MESSAGE";
        this.data = data;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageEvent(message=");
        sb.append(this.message);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(", data=");
        return EventPoster.buildString(sb, this.data, ")");
    }
}
