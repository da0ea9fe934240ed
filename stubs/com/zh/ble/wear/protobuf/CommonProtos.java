// Stand-in for the ZH watch SDK's common protocol messages: plain classes, no protobuf runtime.
package com.zh.ble.wear.protobuf;

import java.util.Collections;
import java.util.List;

public final class CommonProtos {
    private CommonProtos() {
    }

    /** The message types of one protocol file, by name. */
    public static final class FileDescriptor {
        private final List<String> messageTypes;

        public FileDescriptor(List<String> messageTypes) {
            this.messageTypes = Collections.unmodifiableList(messageTypes);
        }

        public List<String> getMessageTypes() {
            return messageTypes;
        }
    }

    /** A setting's time; the stand-in's message carries no fields. */
    public static final class SESettingTime {
        public static Builder newBuilder(SESettingTime prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static final class Builder {
            public Builder mergeFrom(SESettingTime other) {
                return this;
            }

            public SESettingTime buildPartial() {
                return new SESettingTime();
            }
        }
    }
}
