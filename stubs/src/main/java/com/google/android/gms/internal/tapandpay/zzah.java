// Stand-in for Play services Tap and Pay's client implementation (play-services-tapandpay, served by no
// public registry). Without Google Pay on the host, every API call it is handed fails with
// TAP_AND_PAY_UNAVAILABLE.
package com.google.android.gms.internal.tapandpay;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tasks.Task;

public class zzah extends TapAndPayClient {
    public zzah(Context context) {
        super(context);
    }

    public <A extends Api.AnyClient, T> Task<T> doRead(TaskApiCall<A, T> call) {
        return unavailable();
    }
}
