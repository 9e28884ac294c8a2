// Stand-in for Stripe's push provisioning activity (stripe-android-issuing-push-provisioning, served by
// no public registry). It asks the app's key provider for the ephemeral key and then the Tap and Pay
// wallet; with no Google Pay on the host the wallet query fails, and the activity finishes with result
// code 500 and an ErrorCode ("errorCode", "errorMessage"), as the app's result mapper reads it.
package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tapandpay.TapAndPay;

public class PushProvisioningActivity extends Activity {
    public static final int RESULT_ERROR = 500;

    public enum ErrorCode {
        USER_CANCELED,
        MISSING_EPHEMERAL_KEY,
        TAP_AND_PAY_UNAVAILABLE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushProvisioningActivityStarter.Args args = getIntent().getParcelableExtra(ActivityStarter.EXTRA);
        if (args == null) {
            finishWithError(ErrorCode.MISSING_EPHEMERAL_KEY, "No push provisioning arguments");
            return;
        }
        args.ephemeralKeyProvider.createEphemeralKey(rawKey -> {
            if (rawKey == null || rawKey.isEmpty()) {
                finishWithError(ErrorCode.MISSING_EPHEMERAL_KEY, "No ephemeral key");
                return;
            }
            TapAndPay.getClient(this).getActiveWalletId()
                    .addOnSuccessListener(walletId -> finishWithError(ErrorCode.TAP_AND_PAY_UNAVAILABLE, "Push provisioning is not available on this host"))
                    .addOnFailureListener(e -> finishWithError(ErrorCode.TAP_AND_PAY_UNAVAILABLE, e.getMessage()));
        });
    }

    private void finishWithError(ErrorCode code, String message) {
        setResult(RESULT_ERROR, new Intent().putExtra("errorCode", code).putExtra("errorMessage", message));
        finish();
    }
}
