/*
 * Sends every upstream Single error to an ErrorMappingFunction built with the client, so a failure
 * is replaced by whatever source that function returns.
 */
package com.ixsafen.api.client;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

public final class ErrorRecoveryTransformer implements SingleTransformer {

    public final IxsafenApiClient api;

    public ErrorRecoveryTransformer(IxsafenApiClient api) {
        this.api = api;
    }

    @Override
    public final SingleSource apply(Single upstream) {
        return upstream.onErrorResumeNext(new ErrorMappingFunction(api));
    }
}
