package analytics

import analytics.events5.StandardNamed
import app.analytics.LogLevel
import app.model.EventMetadata
import app.model.IdentifiableItem
import retrofit2.Response as ApiResponse
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.response.ErrorResponse
import java.util.Locale
import okhttp3.Request
import paths.PageOptions

/**
 * One analytics or error-reporting backend (Firebase, Facebook, Branch, Sentry, …): it hears
 * named events, screens, API results and crashes, and the user's locale and new-user flag.
 */
interface TrackingListener {

    fun setNtaUserFlag(isNtaUser: Boolean)

    fun setLocale(locale: Locale)

    fun trackApiResponse(response: ApiResponse<*>)

    fun trackApiFailure(request: Request, error: Throwable)

    fun trackCrash(error: Throwable)

    fun trackScreenView(path: PageOptions)

    /** An event with no properties. */
    fun trackEvent(event: StandardNamed) = trackEventWithProperties(event, null)

    /** trackEventWithProperties under the short name most pages call. */
    fun track(event: StandardNamed, properties: Map<String, Any>? = null) = trackEventWithProperties(event, properties)

    fun trackEventWithProperties(event: StandardNamed, properties: Map<String, Any>?)

    fun logEvent(event: StandardNamed, data: Map<String, Any>? = null, logLevel: LogLevel = LogLevel.INFO)

    /** An event, usually a failure, reported against a product area; logged as an error unless told. */
    fun trackEventWithArea(
        event: StandardNamed,
        area: ProductArea? = null,
        error: Throwable? = null,
        response: ErrorResponse? = null,
        data: Map<String, Any>? = null,
        tags: Map<String, String>? = null,
        logLevel: LogLevel = LogLevel.ERROR,
    )

    /** An error event: trackEventWithArea under the name and argument order its callers use. */
    fun trackError(
        event: StandardNamed,
        area: ProductArea? = null,
        throwable: Throwable? = null,
        response: ErrorResponse? = null,
        logLevel: LogLevel = LogLevel.ERROR,
    ) = trackEventWithArea(event, area, throwable, response, logLevel = logLevel)

    fun trackError(event: StandardNamed, throwable: Throwable) = trackError(event, null, throwable)

    /** An event reported against a product area: trackEventWithArea in the form its callers use. */
    fun trackEvent(
        event: StandardNamed,
        area: ProductArea?,
        error: Throwable? = null,
        errorResponse: ErrorResponse? = null,
        data: Map<String, Any>? = null,
        logLevel: LogLevel = LogLevel.ERROR,
    ) = trackEventWithArea(event, area, error, errorResponse, data, logLevel = logLevel)

    /** An event with its properties; properties without a value are left out. */
    fun trackEvent(event: StandardNamed, properties: Map<String, Any?>?) =
        trackEventWithProperties(event, properties?.let { p -> buildMap { p.forEach { (k, v) -> if (v != null) put(k, v) } } })

    /** A tracked item; backends that track none ignore it. */
    fun dispatch(event: IdentifiableItem, metadata: EventMetadata?) {}

    fun logEventDefaults(event: StandardNamed, data: Map<String, Any>? = null, logLevel: LogLevel = LogLevel.INFO) =
        logEvent(event, data, logLevel)

    fun trackEventWithAreaDefaults(
        event: StandardNamed,
        area: ProductArea? = null,
        error: Throwable? = null,
        response: ErrorResponse? = null,
        data: Map<String, Any>? = null,
        tags: Map<String, String>? = null,
        logLevel: LogLevel = LogLevel.ERROR,
    ) = trackEventWithArea(event, area, error, response, data, tags, logLevel)

    /**
     * The calls above with their default arguments, for callers that pass every argument and a
     * mask: bit n set means argument n (counting from the event, 0) takes its default.
     */
    object Defaults {
        @JvmStatic
        fun logEventDefaults(listener: TrackingListener, event: StandardNamed, data: Map<String, Any>?, level: LogLevel?, mask: Int) =
            listener.logEvent(
                event,
                if (mask and 2 != 0) null else data,
                if (mask and 4 != 0 || level == null) LogLevel.INFO else level,
            )

        @JvmStatic
        fun trackEventWithAreaDefaults(
            listener: TrackingListener,
            event: StandardNamed,
            area: ProductArea?,
            error: Throwable?,
            response: ErrorResponse?,
            data: Map<String, Any>?,
            tags: Map<String, String>?,
            level: LogLevel?,
            mask: Int,
        ) = listener.trackEventWithArea(
            event,
            if (mask and 2 != 0) null else area,
            if (mask and 4 != 0) null else error,
            if (mask and 8 != 0) null else response,
            if (mask and 16 != 0) null else data,
            if (mask and 32 != 0) null else tags,
            if (mask and 64 != 0 || level == null) LogLevel.ERROR else level,
        )
    }
}
