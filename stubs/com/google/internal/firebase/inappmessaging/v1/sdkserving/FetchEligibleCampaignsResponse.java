// Stand-in for Firebase In-App Messaging's fetch response: the campaigns and when they expire.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

/**
 * Plain holder; the real class is a protobuf message that is parsed or built.
 */
public final class FetchEligibleCampaignsResponse {
    private final List<CampaignProto.ThickContent> messages;
    private final long expirationEpochTimestampMillis;

    public FetchEligibleCampaignsResponse(List<CampaignProto.ThickContent> messages, long expirationEpochTimestampMillis) {
        this.messages = messages;
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public List<CampaignProto.ThickContent> getMessagesList() {
        return messages;
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }
}
