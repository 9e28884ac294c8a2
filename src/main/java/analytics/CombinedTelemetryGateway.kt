/*
 * Splits one combined tracker interface between two delegates, and each call reaches exactly one
 * of them, unchanged. Product analytics calls go to analyticsGateway: actions, pages, page views,
 * pushes, event-based screen views, element clicks and interactions. Diagnostics go to
 * observabilityGateway: API responses and failures, crashes, logged and named events, path-based
 * screen views, the locale and the NTA user flag. The class keeps no state beyond the two
 * delegates and needs no call order. It adds no checks, so nulls and exceptions from a delegate
 * reach the caller as they are.
 */
package analytics

import analytics.events5.StandardNamed
import app.analytics.LogLevel
import app.model.EventMetadata
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.response.ErrorResponse
import java.io.IOException
import java.util.Locale
import retrofit2.Response as ApiResponse
import okhttp3.Request
import paths.PageOptions

/**
 * Implements all three interfaces itself, so it can be handed to code that expects only one of
 * them; the two delegates are fixed at construction.
 */
class CombinedTelemetryGateway(
    private val analyticsGateway: AnalyticsTracker,
    private val observabilityGateway: TrackingListener
) : CombinedAnalyticsTracker, AnalyticsTracker, TrackingListener {


    override fun trackAction(
        state: String, ntaModeChanged: String?, appStateChanged: String?,
        appFlowChanged: String?, locationChanged: EventMetadata?, stateChart: String?
    ) {
        analyticsGateway.trackAction(
            state, ntaModeChanged, appStateChanged, appFlowChanged, locationChanged, stateChart
        )
    }

    /**
     * The flag goes only to observabilityGateway; analytics calls such as trackAction carry NTA
     * mode as per-call string arguments instead.
     */
    override fun setNtaUserFlag(isNtaUser: Boolean) {
        observabilityGateway.setNtaUserFlag(isNtaUser)
    }

    /**
     * The annotation declares the checked IOException for Java callers; this method only forwards,
     * so any such exception comes from observabilityGateway.
     */
    @Throws(IOException::class)
    override fun trackApiResponse(response: ApiResponse<*>) {
        observabilityGateway.trackApiResponse(response)
    }

    /**
     * Named events go only to observabilityGateway, unlike trackScreenView and
     * trackElementClick, which take an event but go to analyticsGateway.
     */
    override fun trackEvent(event: StandardNamed) {
        observabilityGateway.trackEvent(event)

    }

    override fun trackPage(
        element: String, screenName: Page?, ntaModeScreenViewed: String?,
        screenPath: String?, screenPathState: String?, screenClass: String?, eventMetadata: EventMetadata?
    ) {
        analyticsGateway.trackPage(
            element, screenName, ntaModeScreenViewed, screenPath, screenPathState, screenClass, eventMetadata,
        )
    }

    @Throws(IOException::class)
    override fun trackApiFailure(request: Request, error: Throwable) {
        observabilityGateway.trackApiFailure(request, error)
    }

    /**
     * All seven arguments, the nullable ones and level included, are passed in the same order, and
     * no defaults are filled in here.
     */
    override fun trackEventWithArea(
        event: StandardNamed,
        area: ProductArea?,
        throwable: Throwable?,
        errorResponse: ErrorResponse?,
        properties: Map<String, Any>?,
        tags: Map<String, String>?,
        level: LogLevel,
    ) {
        observabilityGateway.trackEventWithArea(
            event,
            area,
            throwable,
            errorResponse,
            properties,
            tags,
            level
        )
    }

    override fun setLocale(locale: Locale) {
        observabilityGateway.setLocale(locale)
    }

    override fun trackCrash(error: Throwable) {
        observabilityGateway.trackCrash(error)
    }

    override fun logEvent(event: StandardNamed, properties: Map<String, Any>?, level: LogLevel) {
        observabilityGateway.logEvent(event, properties, level)
    }

    /**
     * Arguments are forwarded by position, so any change to the parameter order of trackPageView
     * on AnalyticsTracker must be matched in this call.
     */
    override fun trackPageView(
        page: Page,
        ntaModeChanged: String?,
        appStateChanged: String?,
        appFlowChanged: String?,
        locationChanged: String?,
        stateChart: EventMetadata?,
    ) {
        analyticsGateway.trackPageView(page, ntaModeChanged, appStateChanged, appFlowChanged, locationChanged, stateChart)
    }

    override fun trackPush(
        event: StandardNamed, state: String,
        metadata: PushNotificationMetadata?
    ){
        analyticsGateway.trackPush(event, state, metadata)
    }

    override fun trackScreenView(
        event: StandardNamed, element: String, screenName: Page?,
        screenPath: String?, eventMetadata: EventMetadata?
    ){
        analyticsGateway.trackScreenView(event, element, screenName, screenPath, eventMetadata)
    }

    /**
     * This overload takes a PageOptions path rather than an event and goes to
     * observabilityGateway, while the other trackScreenView goes to analyticsGateway; the argument
     * types alone decide which one runs.
     */
    override fun trackScreenView(path: PageOptions) {
        observabilityGateway.trackScreenView(path)
    }

    override fun trackElementClick(
        event: StandardNamed,
        uiElement: String,
        screenName: Page?,
        interactionType: UserInteractsElement.InteractionType,
        screenPath: String?,
        screenPathState: String?,
        eventMetadata: EventMetadata?,
    ) {
        analyticsGateway.trackElementClick(
            event,
            uiElement,
            screenName,
            interactionType,
            screenPath,
            screenPathState,
            eventMetadata,
        )
    }

    /**
     * All nine arguments, most of them nullable, pass to analyticsGateway in order.
     */
    override fun trackInteraction(
        uiElement: String,
        page: Page?,
        interactionType: UserInteractsElement.InteractionType,
        elementClicked: String?,
        screenPath: String?,
        screenState: String?,
        clickedValue: String?,
        screenClass: String?,
        eventMetadata: EventMetadata?,
    ) {
        analyticsGateway.trackInteraction(
            uiElement,
            page,
            interactionType,
            elementClicked,
            screenPath,
            screenState,
            clickedValue,
            screenClass,
            eventMetadata,
        )
    }

    override fun trackEventWithProperties(event: StandardNamed, properties: Map<String, Any>?) {
        observabilityGateway.trackEventWithProperties(event, properties)
    }
}
