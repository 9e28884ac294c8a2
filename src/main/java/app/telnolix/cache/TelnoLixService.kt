package app.telnolix.cache

import app.network.result.ApiResult
import com.eldarix.telnolix.TelnoLix
import http.Get
import http.Header
import http.Headers
import http.Url
import io.reactivex.rxjava3.core.Single

interface TelnoLixService {

    /**
     * milliseconds is sent as the X-Affirm-Stale-Cache header. The URL is supplied on each call.
     */
    @Headers("x-Method-Type: Get-Telnolix")
    @Get
    fun fetchTelnolix(
        @Url url: String,
        @Header("X-Affirm-Stale-Cache") milliseconds: Int
    ): Single<ApiResult<TelnoLix, Unit>>
}
