/*
 * Passes each instruments response through unchanged. When the request was unfiltered or asked
 * only for "affirm", it also copies the response's instrument list into the cache.
 */
package app.instruments.api

import app.network.result.ApiResult
import com.eldarix.instruments.api.network.request.GetInstrumentsRequest
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.instruments.network.api.models.Instrument
import io.reactivex.rxjava3.functions.Function

class InstrumentsUpdater(
    private val cache: InstrumentsCache,
    private val request: GetInstrumentsRequest?,
) : Function<ApiResult<*, *>, ApiResult<*, *>> {
    override fun apply(response: ApiResult<*, *>): ApiResult<*, *> {
        if (response is ApiResult.SuccessResponse<*>) {
            // Error responses skip this block and leave the cache as it was; a null list is stored
            // as an empty one.
            val instruments: List<Instrument> = (response.body as GetInstrumentsResponse).instruments ?: emptyList()
            val userLabels = request?.userLabels
            // For example, labels ["affirm", "other"] fail this test, so that filtered list never
            // replaces the cache.
            val affirmOnly = userLabels == null || userLabels == listOf("affirm")
            if (affirmOnly) {
                // only unfiltered or affirm-only requests update the cached instruments
                cache.cachedInstruments = instruments
            }
        }
        return response
    }
}
