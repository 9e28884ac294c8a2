package app.di

import app.core.Clearable
import com.eldarix.envelope_sdk.cache.CookiesResponse
import com.eldarix.envelope_sdk.cache.EnvelopeCache
import datetime.Clock

/**
 * Holds the cookies and headers last handed to the envelope web views, for
 * [EnvelopeCache.DEFAULT_TIMEOUT_MILLIS] after they were stored (read on [clock]); cleared with
 * the other user stores.
 */
class CookiesCache(private val clock: Clock) : Clearable {

    private var cookies: EnvelopeCache.Cookies? = null
    private var headers: EnvelopeCache.Headers? = null
    private var storedAtMillis: Long = 0L

    /** The stored cookies and headers while they are fresh, else null. */
    @Synchronized
    fun fresh(): CookiesResponse.CookiesSuccessResponse? {
        val cookies = cookies ?: return null
        val headers = headers ?: return null
        if (clock.currentMillis() - storedAtMillis >= EnvelopeCache.DEFAULT_TIMEOUT_MILLIS) return null
        return CookiesResponse.CookiesSuccessResponse(cookies.properties, headers.properties)
    }

    @Synchronized
    fun store(cookies: Map<String, String>, headers: Map<String, String>): CookiesResponse.CookiesSuccessResponse {
        val now = clock.now()
        storedAtMillis = now.time
        this.cookies = EnvelopeCache.Cookies(cookies, EnvelopeCache.DEFAULT_TIMEOUT_MILLIS, now)
        this.headers = EnvelopeCache.Headers(headers, EnvelopeCache.DEFAULT_TIMEOUT_MILLIS, now)
        return CookiesResponse.CookiesSuccessResponse(cookies, headers)
    }

    @Synchronized
    override fun clear() {
        cookies = null
        headers = null
        storedAtMillis = 0L
    }
}
