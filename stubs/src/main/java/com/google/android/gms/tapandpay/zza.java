// Stand-in for Play services Tap and Pay's feature table (play-services-tapandpay, served by no public
// registry): the push-provisioning-session feature that the issuer fragment asks for.
package com.google.android.gms.tapandpay;

import com.google.android.gms.common.Feature;

public final class zza {
    public static final Feature zzm = new Feature("tapandpay_push_provision_session", 1L);

    private zza() {
    }
}
