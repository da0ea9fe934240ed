// Stand-in for the ZH watch SDK's fitness protocol messages: plain classes, no protobuf runtime.
package com.zh.ble.wear.protobuf;

import java.util.Collections;

public final class FitnessProtos {
    private static final CommonProtos.FileDescriptor DESCRIPTOR =
            new CommonProtos.FileDescriptor(Collections.singletonList("SEFitnessTypeId"));

    private FitnessProtos() {
    }

    public static CommonProtos.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /** A fitness record's type id; the stand-in's message carries no fields. */
    public static final class SEFitnessTypeId {
        public static Builder newBuilder(SEFitnessTypeId prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static final class Builder {
            public Builder mergeFrom(SEFitnessTypeId other) {
                return this;
            }

            public SEFitnessTypeId buildPartial() {
                return new SEFitnessTypeId();
            }
        }
    }
}
