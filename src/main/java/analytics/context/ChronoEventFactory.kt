/*
 * Assembles BaseChronoEvent analytics records. Each call to createBaseEvent merges the given
 * event, optional metadata and ari values with page and interaction state, connection type, device
 * category, Build fields, screen size, locale and app version. Session, user and device ids are
 * not passed per call: the init block subscribes to three ValueRelay holders and caches their
 * latest values in volatile fields, which every later event reads. Each event also gets a
 * per-instance sequence number and a second-precision GMT timestamp.
 */
package analytics.context

import android.app.Application
import android.os.Build
import app.input2.LocaleProvider
import app.model.EventMetadata
import app.model.IdentifiableItem
import app.rx.subjects.ValueRelay
import com.eldarix.mobile.analytics.events.chrono.BaseChronoEvent
import com.eldarix.mobile.analytics.events.chrono.page.Page
import datetime.Clock
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import text.toSnakeCase

class ChronoEventFactory(
    private val clock: Clock,
    private val appName: String,
    private val versionCode: String,
    private val versionName: String,
    private val webBaseUrl: String,
    sessionAriHolder: ValueRelay<String>,
    userIdHolder: ValueRelay<String>,
    deviceIdHolder: ValueRelay<String>,
    private val connectionTypeProvider: ConnectionTypeProvider,
    private val deviceCategoryProvider: DeviceCategoryProvider,
    private val pageRepository: PageState,
    private val interactionRepository: InteractionState,
    private val application: Application,
    private val localeResolver: LocaleProvider
) {

    /**
     * Shared by all callers. getAndIncrement hands out 1, 2, 3 and so on with no duplicates, even
     * when events are built on several threads, and it restarts at 1 for each new factory
     * instance.
     */
    private val eventCounter = AtomicInteger(1)

    /**
     * These three fields are volatile because the relay callbacks may write them on a different
     * thread from the one building events. Each stays empty until its holder first emits, so
     * events built earlier carry an empty id.
     */
    @Volatile
    private var sessionAri: String = ""

    @Volatile
    private var userId: String = ""

    @Volatile
    private var deviceId: String = ""

    /**
     * The subscriptions start at construction and only overwrite the cached fields. Nothing waits
     * for a first value, so createBaseEvent can run before any holder has emitted.
     */
    init {
        // Errors from the holders are ignored
        sessionAriHolder.observable().subscribe(
            { sessionAri = it },
            { }
        )
        userIdHolder.observable().subscribe(
            { userId = it },
            { }
        )
        deviceIdHolder.observable().subscribe(
            { deviceId = it },
            { }
        )
    }

    fun createBaseEvent(
        event: IdentifiableItem,
        eventData: EventMetadata?,
        merchantAri: String?,
        checkoutAri: String?,
        chargeAri: String?,
        jaldeLinAri: String?,
        pageUrl: String? = null,
        page: Page? = null
    ): BaseChronoEvent {

        // The event's plain name (its subtitle), e.g. "user_views_page".
        val internalEventType = event.subtitle
        // %tF gives yyyy-MM-dd and %<tT reuses the same Calendar for HH:mm:ss, with T and Z as
        // literal text, so the result reads yyyy-MM-ddTHH:mm:ssZ with no milliseconds.
        // TimeZone.getTimeZone falls back to GMT for IDs it does not know, so the fields are GMT
        // either way.
        val eventTimestampIso8601Z = String.format(
            "%tFT%<tTZ",
            Calendar.getInstance(TimeZone.getTimeZone("Z"))
        )
        val eventId = eventCounter.getAndIncrement()

        val deviceId = deviceId
        val appName = appName
        val domain = webBaseUrl
        val userId = userId
        // An explicit page wins as given; otherwise the current page's name is used lowercased,
        // and with no page at all it is empty.
        val pageName = page?.name ?: pageRepository.currentPage?.name?.lowercase() ?: ""
        // Each step of the chain falls back separately. An explicit page whose productArea is null
        // takes the current page's area, and with neither the area is empty before snake-casing.
        val productArea =
            page?.productArea?.id ?: pageRepository.currentPage?.productArea?.id ?: ""
        val productAreaSnakeCase = productArea.toSnakeCase()

        // Enum names are lowercased, giving wifi, cellular or unknown here, and phone or tablet
        // for deviceCategory below.
        val networkType = connectionTypeProvider.currentConnectionType().name.lowercase()
        val deviceManufacturer = Build.MANUFACTURER ?: "unknown"
        val deviceModel = Build.MODEL ?: "unknown"
        // A null or blank BASE_OS is reported as Android.
        val deviceOs = Build.VERSION.BASE_OS?.takeIf { it.isNotBlank() } ?: "Android"
        val deviceOsVersion = Build.VERSION.SDK_INT.toString()

        val deviceCategory = deviceCategoryProvider.currentDeviceCategory().name.lowercase()

        val appVersionName = versionName
        val appVersionCode = versionCode
        val sessionId = sessionAri

        // The event's uuid is sent as metadataId only when metadata is present; metadataType is
        // likewise null without it.
        val eventIdentifier = if (eventData != null) event.uuid else null

        val previousPageName = pageRepository.previousPage?.name

        val lastUiElementId = interactionRepository.lastInteraction?.uiElement

        // getScreenSize is called twice, once per dimension. For example, 1080x2400 px at density
        // 2.625 gives 411.4 and 914.3 dp, truncated to "411x914".
        val screenSize = "${getScreenSize().first}x${getScreenSize().second}"

        // Locale.toString separates language and region with an underscore, so en_US becomes
        // en-US.
        val currentLocale = localeResolver.getLocale().toString().replace("_", "-")

        return BaseChronoEvent(
            eventName = internalEventType,
            timestamp = eventTimestampIso8601Z,
            sequence = eventId,
            deviceId = deviceId,
            appName = appName,
            domainUrl = domain,
            userAri = userId,
            pageName = pageName,
            pageUrl = pageUrl,
            productArea = productAreaSnakeCase,
            deviceConnectionType = networkType,
            deviceManufacturer = deviceManufacturer,
            deviceModel = deviceModel,
            deviceOs = deviceOs,
            deviceOsVersion = deviceOsVersion,
            deviceCategory = deviceCategory,
            appVersion = appVersionName,
            appBuild = appVersionCode,
            sessionAri = sessionId,
            metadata = eventData,
            metadataType = eventData?.javaClass?.simpleName,
            metadataId = eventIdentifier,
            previousPage = previousPageName,
            previousClickElementName = lastUiElementId,
            merchantAri = merchantAri,
            checkoutAri = checkoutAri,
            chargeAri = chargeAri,
            jaldelinAri = jaldeLinAri,
            deviceScreenSize = screenSize,
            language = currentLocale
        )
    }

    /**
     * Returns width and height in dp from the application's current display metrics, with
     * fractions dropped by toInt rather than rounded.
     */
    internal fun getScreenSize(): Pair<Int, Int> {
        val dm = application.resources.displayMetrics
        val heightDp = dm.heightPixels / dm.density
        val widthDp = dm.widthPixels / dm.density
        return widthDp.toInt() to heightDp.toInt()
    }
}
