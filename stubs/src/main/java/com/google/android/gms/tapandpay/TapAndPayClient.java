// Stand-in for Google Play services Tap and Pay's client (play-services-tapandpay, served by no public
// registry). The host has no Google Pay wallet: each query fails with TAP_AND_PAY_UNAVAILABLE (15001),
// as on a device without Google Pay, and the calls that would open Google Pay's own screens do nothing.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public abstract class TapAndPayClient {
    /** TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE */
    public static final int TAP_AND_PAY_UNAVAILABLE = 15001;

    protected final Context context;
    private final List<TapAndPay.DataChangedListener> listeners = new ArrayList<>();

    protected TapAndPayClient(Context context) {
        this.context = context;
    }

    protected static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(TAP_AND_PAY_UNAVAILABLE, "Tap and Pay is not available")));
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return unavailable();
    }

    public Task<List<TokenInfo>> listTokens() {
        return unavailable();
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        listeners.add(listener);
    }

    public void createWallet(Activity activity, int requestCode) {
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }
}
