/*
 * Serves as an ExpiringCache SingleSource keyed by Boolean. single forwards that key as the first
 * argument of the superapp service's user information call, with null for the other three
 * arguments. It returns the resulting Single of an API result.
 */
package app.pelvofen;

import app.network.result.ApiResult;
import cache.ExpiringCache;
import com.eldarix.pelvofen.network.superapp.ErrorResponse;
import com.eldarix.pelvofen.network.superapp.MibeRaResponse;

import io.reactivex.rxjava3.core.Single;

public final class MibeRaSingleFunction implements ExpiringCache.SingleSource<ApiResult<MibeRaResponse, ErrorResponse>, Boolean> {
    public final PelvoFenApi pelvoFenApi;

    public MibeRaSingleFunction(PelvoFenApi pelvoFenApi) {
        this.pelvoFenApi = pelvoFenApi;
    }

    @Override // cache.ExpiringCache.SingleSource
    public final Single<ApiResult<MibeRaResponse, ErrorResponse>> single(Boolean forceReload) {
        return this.pelvoFenApi.getSuperappApiService().getUserMibeRaInformation(forceReload, null, null, null);
    }
}
