package app.di

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import analytics.page.AnalyticsPages
import android.app.Application
import app.network.core.RetryConfig
import app.network.result.ApiResult
import app.storage2.DeviceIdentityStore
import app.user2.User2
import app.web.nav.WebPathProvider
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.cache.CookiesResponse
import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler
import dagger.Lazy
import device.blackbox.DevicePrintSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import paths.PageOptions

/**
 * The app's side of the envelope SDK: it hands the web views the session cookies of the app's
 * HTTP client and the device headers its API requests carry (cached in [cookiesCache]), signs a
 * logged-in user's experience URL in through a magic auth URL, routes links that open outside an
 * experience to the navigation, and reports the SDK's analytics and errors.
 */
class EnvelopeEventHandlerImpl(
    private val application: Application,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val devicePrintSource: DevicePrintSource,
    private val authPublicGateway: AuthPublicGateway,
    private val user: User2,
    private val deviceIdentityStore: DeviceIdentityStore,
    private val baseUrl: String,
    private val webPathProvider: WebPathProvider,
    @JvmField val envelopeOkHttpClient: Lazy<OkHttpClient>,
    private val ioScheduler: Scheduler,
    private val retryConfig: RetryConfig,
    private val cookiesCache: CookiesCache,
) : EnvelopeEventHandler {

    private val navEvents: PublishSubject<PageOptions> = PublishSubject.create()

    override fun didReceiveAnalyticsEvent(event: String, data: Map<String, Any?>?, fromExperience: String) {
        val properties = buildMap<String, Any> {
            data?.forEach { (key, value) -> if (value != null) put(key, value) }
            put("experience", fromExperience)
        }
        trackingGateway.logEvent(SdkEvent(event), properties)
    }

    /** A logged-in user's page loads through a magic auth URL for it; on any failure, the URL itself. */
    override fun willMakeRequest(url: String, fromExperience: ExperienceType, next: (String) -> Unit) {
        if (!user.isLoggedIn()) {
            next(url)
            return
        }
        devicePrintSource.value
            .flatMap { devicePrint -> authPublicGateway.getMagicAuthUrl(url, url, devicePrint) }
            .compose(retryConfig.singleRetry(maxRetries = MAX_RETRIES))
            .map { result ->
                (result as? ApiResult.SuccessResponse)?.body?.magicAuthUrl ?: run {
                    trackingGateway.trackEventWithArea(AnalyticsEvent2.ENVELOPE_PERSISTENT_AUTH_ERROR, AnalyticsPages.platformArea)
                    url
                }
            }
            .onErrorReturnItem(url)
            .subscribeOn(ioScheduler)
            .subscribe(next)
    }

    override fun onEnvelopeException(exception: EnvelopeException) {
        trackingGateway.trackEventWithArea(
            AnalyticsEvent2.ENVELOPE_SDK_ERROR,
            AnalyticsPages.platformArea,
            EnvelopeExceptionMapper.wrapException(exception),
        )
    }

    /** Fresh cached values, else the client's cookies for [baseUrl] and the device headers, stored. */
    override fun getCookiesAndHeaders(): Single<CookiesResponse> =
        Single.fromCallable<CookiesResponse> {
            cookiesCache.fresh() ?: run {
                trackingGateway.logEvent(AnalyticsEvent2.ENVELOPE_COOKIE_REFRESH)
                val cookies = envelopeOkHttpClient.get().cookieJar
                    .loadForRequest(baseUrl.toHttpUrl())
                    .associate { it.name to it.value }
                val headers = buildMap {
                    deviceIdentityStore.pushToken?.let { put("Affirm-Client", it) }
                    deviceIdentityStore.advertisingId?.let { put("Affirm-Device", it) }
                    deviceIdentityStore.installId?.let { put("Affirm-Device-Tracking", it) }
                }
                cookiesCache.store(cookies, headers)
            }
        }
            .subscribeOn(ioScheduler)
            .onErrorReturn { CookiesResponse.ErrorResponse(EnvelopeException.CookieCacheRefreshException(it.message, it)) }

    override fun getNavEventsSubject(): PublishSubject<PageOptions> = navEvents

    override fun shouldOpenNewLink(url: String, fromExperience: String) {
        trackingGateway.logEvent(AnalyticsEvent2.ENVELOPE_NEW_LINK_OPENED, mapOf("experience" to fromExperience))
        navEvents.onNext(webPathProvider.create(url))
    }

    /** An event the SDK names by its own string. */
    private class SdkEvent(override val standardName: String) : StandardNamed

    private companion object {
        const val MAX_RETRIES = 2
    }
}
