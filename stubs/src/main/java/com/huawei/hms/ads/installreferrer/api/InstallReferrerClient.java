/*
 * Stand-in for the Huawei AppGallery install-referrer client (a device service, not served from
 * Maven Central), which the attribution SDK probes at its start. This host has no AppGallery, so a
 * connection always ends at once with "service unavailable", as on a device without it.
 */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    /** The answer to startConnection: the store's referrer service is not on this device. */
    public static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    /** Only reached after a successful connection, which never happens here. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public void endConnection() {}

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
