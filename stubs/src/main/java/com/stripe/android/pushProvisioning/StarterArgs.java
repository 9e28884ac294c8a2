// Stand-in for Stripe's push provisioning SDK (stripe-android-issuing-push-provisioning, served by no
// public registry): the arguments an ActivityStarter hands to its activity.
package com.stripe.android.pushProvisioning;

import android.os.Parcelable;

public interface StarterArgs extends Parcelable {
}
