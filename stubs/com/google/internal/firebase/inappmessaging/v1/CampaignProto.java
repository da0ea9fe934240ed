// Stand-in for Firebase In-App Messaging's campaign messages; no campaign server is reached, so
// the app never receives one.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto;

import java.util.List;

public final class CampaignProto {
    private CampaignProto() {
    }

    // The name and time window of a campaign.
    public static final class CampaignPayload {
        private final String campaignName;
        private final long campaignStartTimeMillis;
        private final long campaignEndTimeMillis;

        public CampaignPayload(String campaignName, long campaignStartTimeMillis, long campaignEndTimeMillis) {
            this.campaignName = campaignName;
            this.campaignStartTimeMillis = campaignStartTimeMillis;
            this.campaignEndTimeMillis = campaignEndTimeMillis;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public long getCampaignStartTimeMillis() {
            return campaignStartTimeMillis;
        }

        public long getCampaignEndTimeMillis() {
            return campaignEndTimeMillis;
        }
    }

    // A campaign with its content and triggers.
    public static final class ThickContent {
        public enum PayloadCase {
            VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET
        }

        private final PayloadCase payloadCase;
        private final CampaignPayload payload;
        private final boolean testCampaign;
        private final List<CommonTypesProto.TriggeringCondition> triggeringConditions;

        public ThickContent(PayloadCase payloadCase, CampaignPayload payload, boolean testCampaign,
                List<CommonTypesProto.TriggeringCondition> triggeringConditions) {
            this.payloadCase = payloadCase;
            this.payload = payload;
            this.testCampaign = testCampaign;
            this.triggeringConditions = triggeringConditions;
        }

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        /**
         * This and getExperimentalPayload both return the one stored payload, whatever
         * getPayloadCase says. In protobuf, the getter for the case that is not set returns the
         * default instance.
         */
        public CampaignPayload getVanillaPayload() {
            return payload;
        }

        public CampaignPayload getExperimentalPayload() {
            return payload;
        }

        public boolean isTestCampaign() {
            return testCampaign;
        }

        public List<CommonTypesProto.TriggeringCondition> getTriggeringConditionsList() {
            return triggeringConditions;
        }
    }
}
