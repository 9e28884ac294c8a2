/*
 * Reads the consent Intent from a Bundle under the Play services phone-auth extra key, or returns
 * null when it is absent.
 */
package app.auth.flow;

import android.content.Intent;
import android.os.Bundle;

public final class ConsentIntentExtractor {
    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }
}
