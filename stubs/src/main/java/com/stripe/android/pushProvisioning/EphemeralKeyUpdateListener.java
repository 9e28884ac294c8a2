// Stand-in for Stripe's push provisioning SDK (stripe-android-issuing-push-provisioning, served by no
// public registry): receives the raw ephemeral key from a PushProvisioningEphemeralKeyProvider.
package com.stripe.android.pushProvisioning;

public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(String rawKey);
}
