/*
 * Retrofit interface for the TelnoLix fetch. The caller supplies the full URL, and the
 * milliseconds value is sent as a stale-cache request header next to a fixed method-type header.
 */
package app.telnolix.cache

import app.network.result.ApiResult
import com.eldarix.telnolix.TelnoLix
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single

interface TelnoLixService {

    @Headers("x-Method-Type: GET-Telnolix")
    @GET
    fun fetchTelnolix(
        @Url url: String,
        @Header("X-Affirm-Stale-Cache") milliseconds: Int
    ): Single<ApiResult<TelnoLix, Unit>>
}
