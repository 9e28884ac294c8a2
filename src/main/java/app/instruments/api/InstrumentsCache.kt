/*
 * Wraps the instruments API in an invalidatable cache and also keeps the last instrument list in
 * memory. getSource sends the request and passes each response through InstrumentsUpdater, which
 * may store its instruments in cachedInstruments. findAffirmInstrument reads that list, so it
 * returns null until such a response has arrived, and again after invalidate clears it.
 */
package app.instruments.api

import app.featureflags2.ExperimentRegistry
import app.lazy.InvalidatableCache
import app.lazy.ProductArea
import app.lazy.ViewBinder
import app.network.result.ApiResult
import app.user2.User2
import com.eldarix.instruments.api.network.request.GetInstrumentsRequest
import com.eldarix.instruments.network.api.models.Instrument
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

/**
 * The path key given to the superclass has each slash escaped, which gives api\/v2\/instruments\/.
 */
class InstrumentsCache(
    cache: Provider<Cache>,
    private val instrumentGateway: InstrumentGateway,
    private val user: User2,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<*, *>, Any>(cache, cacheInvalidatorRegistry, ProductArea.Instruments, "api/v2/instruments/".replace("/", "\\/"), experimentation) {

    var cachedInstruments: List<Instrument>? = null

    override fun invalidate() {
        super.invalidate()
        cachedInstruments = null
    }

    /**
     * Only the exact label "affirm" with a non-empty user id can match, and the result is the
     * cached instrument whose id equals that user id; every other case returns null.
     */
    fun findAffirmInstrument(userLabel: String): Instrument? {
        if (userLabel == "affirm") {
            val userId = user.userId
            if (userId != "" && this.cachedInstruments != null) {
                // the affirm instrument is the one whose id matches the user id
                val affirm = cachedInstruments?.firstOrNull { userId == it.id }
                if (affirm != null) return affirm
            }
        }
        return null
    }

    override fun getSource(isIncrementalDownload: Boolean, requestData: Any?): Observable<ApiResult<*, *>> {
        // If requestData is non-null and not a GetInstrumentsRequest, this cast throws
        // ClassCastException.
        val request: GetInstrumentsRequest? = requestData as GetInstrumentsRequest?
        val defaults = if (isIncrementalDownload) 0 else Defaults.defaultValue
        val userLabels = request?.userLabels
        var includePending: Boolean? = null
        if (request != null) {
            includePending = request.includePending
        }
        // A missing request or a null includePending is sent as false.
        return instrumentGateway.apiService.getInstruments(defaults, userLabels, (includePending == true))
            .map(InstrumentsUpdater(this, request))
            .toObservable()
    }
}
