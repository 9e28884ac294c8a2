/* Stand-in (see FirebaseInAppMessaging): one in-app message campaign and its custom data. */
package com.google.firebase.inappmessaging.model;

import java.util.Collections;
import java.util.Map;

public class InAppMessage {
    private final Map<String, String> data;
    private final CampaignMetadata campaignMetadata;

    public InAppMessage(Map<String, String> data) {
        this(null, data);
    }

    public InAppMessage(CampaignMetadata campaignMetadata, Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(data);
    }

    /** The campaign the message belongs to; null for a message built without one. */
    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }

    /** The campaign's custom key-value pairs. */
    public Map<String, String> getData() {
        return data;
    }
}
