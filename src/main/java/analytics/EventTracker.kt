package analytics

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.factory.SentryReporter
import app.model.EventMetadata
import app.model.IdentifiableItem
import app.rx.subjects.ValueRelay
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.models.PersistentTrackingEvent
import com.eldarix.network.response.ErrorResponse
import dagger.Lazy
import datetime.Clock
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import java.util.Locale
import okhttp3.Request
import paths.PageOptions
import retrofit2.Response as ApiResponse
import timber.log.Timber
import tracking.TrackEventApi
import tracking3.QueueEnqueueCompletable
import tracking3.TrackingQueueManager

/**
 * The app's own event tracker: each event is built as one map (its name, properties and the
 * device/app context) and posted to the collect URL. An event that can't be posted (offline, or
 * the post fails) is stored in the tracking queue, whose data the tracking retry service and
 * worker post to the collect endpoint later.
 */
class EventTracker(
    private val api: TrackEventApi,
    private val collectUrl: String,
    private val context: Lazy<Context>,
    @JvmField val queue: TrackingQueueManager<PersistentTrackingEvent>,
    private val clock: Clock,
    private val networkOperator: String,
    private val connectivityManager: ConnectivityManager,
    private val sentryReporter: SentryReporter,
    private val sdkVersion: String,
    private val sdkBuild: String,
    private val scheduler: Scheduler,
    private val keyHolder: ValueRelay<String>,
    private val tokenHolder: ValueRelay<String>,
    secretHolder: ValueRelay<String>,
    private val platform: String,
    private val appVersion: String,
) : AbstractAnalyticsTracker(), TrackingListener {

    @Volatile
    private var locale: Locale? = null

    @Volatile
    private var ntaUser = false

    override fun setNtaUserFlag(isNtaUser: Boolean) {
        ntaUser = isNtaUser
    }

    override fun setLocale(locale: Locale) {
        this.locale = locale
    }

    override fun trackApiResponse(response: ApiResponse<*>) {}

    override fun trackApiFailure(request: Request, error: Throwable) {}

    override fun trackCrash(error: Throwable) =
        track(AnalyticsEvent2.CRASH.standardName, mapOf("error" to error.toString()))

    override fun trackScreenView(path: PageOptions) {}

    override fun trackEventWithProperties(event: StandardNamed, properties: Map<String, Any>?) =
        track(event.standardName, properties.orEmpty())

    override fun logEvent(event: StandardNamed, data: Map<String, Any>?, logLevel: LogLevel) =
        track(event.standardName, data.orEmpty() + ("log_level" to logLevel.name))

    override fun trackEventWithArea(
        event: StandardNamed,
        area: ProductArea?,
        error: Throwable?,
        response: ErrorResponse?,
        data: Map<String, Any>?,
        tags: Map<String, String>?,
        logLevel: LogLevel,
    ) {
        val properties = data.orEmpty().toMutableMap()
        tags?.let { properties.putAll(it) }
        area?.let { properties["product_area"] = it.id }
        error?.let { properties["error"] = it.toString() }
        response?.code?.let { properties["error_code"] = it }
        response?.message?.let { properties["error_message"] = it }
        properties["log_level"] = logLevel.name
        track(event.standardName, properties)
    }

    /** A chrono event: its title names it; its id, subtitle and metadata are its properties. */
    override fun dispatch(event: IdentifiableItem, metadata: EventMetadata?) {
        val properties = mutableMapOf<String, Any>("event_id" to event.uuid, "subtitle" to event.subtitle)
        metadata?.let { properties["metadata"] = it.toString() }
        track(event.title, properties)
    }

    /** Posts the event, or stores it for the retry upload when offline or when the post fails. */
    fun track(name: String, properties: Map<String, Any>) {
        val data = eventData(name, properties)
        @Suppress("DEPRECATION")
        val online = connectivityManager.activeNetworkInfo?.isConnected == true
        val post = if (online) {
            api.postEvent(collectUrl, data).subscribeOn(scheduler).onErrorResumeNext { error ->
                sentryReporter.trackEventWithArea(AnalyticsEvent2.TRACKING_SEND_FAILED, AnalyticsPages.platformArea,
                    error, null, null, null, LogLevel.WARNING)
                store(data)
            }
        } else {
            store(data)
        }
        post.subscribe({}, { Timber.e(it, "tracking event %s not stored", name) })
    }

    private fun store(data: Map<String, Any>): Completable {
        val event = PersistentTrackingEvent(data, clock.now())
        return CompletableCreate(QueueEnqueueCompletable(queue, event)).subscribeOn(queue.scheduler)
            .doOnComplete(PersistentTrackingEventAction(event, this))
    }

    /** The map that is posted, and stored as the event's data for the retry upload. */
    private fun eventData(name: String, properties: Map<String, Any>): Map<String, Any> {
        val context = mutableMapOf<String, Any>(
            "platform" to platform,
            "app_version" to appVersion,
            "sdk_version" to sdkVersion,
            "sdk_build" to sdkBuild,
            "package" to context.get().packageName,
            "network_operator" to networkOperator,
            "device_manufacturer" to Build.MANUFACTURER.orEmpty(),
            "device_model" to Build.MODEL.orEmpty(),
            "os_version" to Build.VERSION.RELEASE.orEmpty(),
            "nta_user" to ntaUser,
        )
        locale?.let { context["locale"] = it.toLanguageTag() }
        keyHolder.subject.value?.let { context["key"] = it }
        tokenHolder.subject.value?.let { context["token"] = it }
        return mapOf(
            "event_name" to name,
            "timestamp" to clock.currentMillis(),
            // Values the stored queue's JSON can't write as they are go as their text; a null that
            // a caller's unchecked cast let in (an unset module id) is left out.
            "properties" to properties.filterValues { it as Any? != null }.mapValues { (_, v) ->
                if (v is String || v is Boolean || v is Int || v is Long || v is Double) v else v.toString()
            },
            "context" to context,
        )
    }
}
