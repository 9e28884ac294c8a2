package app.pelvofen;

import cache.ExpiringCache;

import io.reactivex.rxjava3.core.Single;

/**
 * Cache source whose key is the reload flag, which is forwarded to the pay-over-time request.
 */
public final class MibeRaSingleFunction implements ExpiringCache.SingleSource2 {
    public final PelvoFenApi pelvoFenApi;

    public MibeRaSingleFunction(PelvoFenApi pelvoFenApi) {
        this.pelvoFenApi = pelvoFenApi;
    }

    @Override // cache.ExpiringCache.SingleSource2
    public final Single single(Object obj) {
        // The cache key must be a Boolean. Any other type throws ClassCastException here.
        Boolean forceReload = (Boolean) obj;
        // Only the reload flag varies. The other three request arguments are always null.
        return this.pelvoFenApi.superappApi.getUserMibeRaInformation(forceReload, null, null, null);
    }
}
