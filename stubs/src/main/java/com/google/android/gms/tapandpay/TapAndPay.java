// Stand-in for Google Play services Tap and Pay (com.google.android.gms:play-services-tapandpay), which
// no public registry serves: the entry point, its token-state and token-provider constants and the
// data-changed listener.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.tapandpay.zzah;

public final class TapAndPay {
    /** A token that is provisioned and can pay. */
    public static final int TOKEN_STATE_ACTIVE = 5;

    /** Token service providers, as passed to pushTokenize, requestDeleteToken and getTokenStatus. */
    public static final int TOKEN_PROVIDER_AMEX = 2;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;
    public static final int TOKEN_PROVIDER_DISCOVER = 5;
    public static final int TOKEN_PROVIDER_EFTPOS = 6;
    public static final int TOKEN_PROVIDER_INTERAC = 7;
    public static final int TOKEN_PROVIDER_OBERTHUR = 8;
    public static final int TOKEN_PROVIDER_PAYPAL = 9;
    public static final int TOKEN_PROVIDER_JCB = 13;
    public static final int TOKEN_PROVIDER_ELO = 14;
    public static final int TOKEN_PROVIDER_GEMALTO = 15;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new zzah(activity);
    }

    public static TapAndPayClient getClient(Context context) {
        return new zzah(context);
    }

    /** Called when the wallet data on the device changes. */
    public interface DataChangedListener {
        void onDataChanged();
    }
}
