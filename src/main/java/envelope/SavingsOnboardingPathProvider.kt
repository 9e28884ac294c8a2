/*
 * Creates an EnvelopePath for the SavingsV2OnboardingExperience and passes the caller's close
 * callback, data callback and extra query parameters through unchanged. trackingGateway is public
 * rather than private, so PageLifecycleHandler with type 0 can read it from an instance of this
 * class.
 */
package envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.savings.instruments.FormPathFactory
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter
import savings.analytics.SavingsPages
import com.eldarix.savings.implementation.envelope.SavingsV2OnboardingExperience

/**
 * Envelope errors are reported through trackingGateway under the savings area.
 */
class SavingsOnboardingPathProvider(
    val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : FormPathFactory {
    /**
     * Each call returns a new experience and a new path. onData receives a nullable Boolean. The
     * inline onError lambda creates one reporter per error and sends the product-flows SDK error
     * event.
     */
    override fun create(
        onClose: () -> Unit,
        onData: (Boolean?) -> Unit,
        additionalQueryParams: Map<String, String>,
    ): EnvelopePath = EnvelopePath(
        SavingsV2OnboardingExperience(
            additionalQueryParams = additionalQueryParams,
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            onData = onData,
            localeResolver = localeResolver,
            onError = { exception: EnvelopeException, errorData: Map<String, Any?> ->
                EnvelopeErrorReporter(
                    trackingGateway = trackingGateway,
                    event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    productArea = SavingsPages.savingsArea,
                )(exception, errorData)
            },
            onClose = onClose,
        ),
    )
}
