// Stand-in for Google Play services Tap and Pay (com.google.android.gms:play-services-tapandpay), which
// no public registry serves: the entry point, its token-state constant and the data-changed listener.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.tapandpay.zzah;

public final class TapAndPay {
    /** A token that is provisioned and can pay. */
    public static final int TOKEN_STATE_ACTIVE = 5;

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
