// Stand-in for Firebase In-App Messaging's trigger types: what makes a campaign show.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto {
    private CommonTypesProto() {
    }

    public enum Trigger {
        UNKNOWN_TRIGGER, APP_LAUNCH, ON_FOREGROUND
    }

    // An analytics event, by name.
    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    // Either an in-app trigger or an analytics event.
    public static final class TriggeringCondition {
        private final Trigger fiamTrigger;
        private final Event event;

        public TriggeringCondition(Trigger fiamTrigger, Event event) {
            this.fiamTrigger = fiamTrigger;
            this.event = event;
        }

        public Trigger getFiamTrigger() {
            return fiamTrigger;
        }

        public Event getEvent() {
            return event;
        }
    }
}
