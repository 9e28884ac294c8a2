// Stand-in for a Play services Tap and Pay remote call (play-services-tapandpay, served by no public
// registry): the call that reads the active wallet id. With no Google Pay service to
// reach, it fails with TAP_AND_PAY_UNAVAILABLE.
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzs implements RemoteCall<Api.AnyClient, TaskCompletionSource<String>> {
    public zzs(zzah client) {
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<String> result) {
        result.setException(new ApiException(new Status(TapAndPayClient.TAP_AND_PAY_UNAVAILABLE, "Tap and Pay is not available")));
    }
}
