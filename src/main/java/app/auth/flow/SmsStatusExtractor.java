/*
 * Reads the Play services Status parcelable from a Bundle under the phone-auth status extra key,
 * or returns null if absent.
 */
package app.auth.flow;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public final class SmsStatusExtractor {
    public static Object getStatus(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }
}
