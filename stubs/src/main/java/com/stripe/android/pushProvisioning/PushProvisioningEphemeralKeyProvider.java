// Stand-in for Stripe's push provisioning SDK (stripe-android-issuing-push-provisioning, served by no
// public registry): the app's source of the ephemeral key that push provisioning sends to Stripe.
package com.stripe.android.pushProvisioning;

import android.os.Parcelable;

public interface PushProvisioningEphemeralKeyProvider extends Parcelable {
    void createEphemeralKey(EphemeralKeyUpdateListener keyUpdateListener);
}
