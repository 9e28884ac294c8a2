/*
 * Builds an EnvelopePath for a TransactionDetailsExperience from the injected envelope, locale
 * provider and JSON converter. Errors raised by the experience go through EnvelopeErrorReporter as
 * product-flows SDK errors under the savings area.
 */
package envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.savings.instruments.CallbackPathFactory
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.savings.implementation.envelope.TransactionDetailsExperience
import envelope2.EnvelopeErrorReporter
import savings.analytics.SavingsPages

class TransactionDetailsPathProvider(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : CallbackPathFactory {
    /**
     * The CallbackPathFactory signature takes untyped functions and an untyped map, so create
     * narrows them by casting before handing them on.
     */
    override fun create(
        onClose: Function0<*>,
        onData: Function2<*, *, *>,
        additionalQueryParams: Map<*, *>,
    ): EnvelopePath {
        val onError: (exception: EnvelopeException, errorData: Map<String, Any?>) -> Unit =
            { exception, errorData ->
                EnvelopeErrorReporter(
                    trackingGateway = trackingGateway,
                    event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    productArea = SavingsPages.savingsArea,
                )(exception, errorData)
            }
        // Callers must pass a Map<String, String> and a function taking (Boolean?, String?). The
        // casts check only the raw types at runtime, so any other key, value or parameter types
        // surface only when the experience uses them.
        return EnvelopePath(
            TransactionDetailsExperience(
                additionalQueryParams = additionalQueryParams as Map<String, String>,
                jsonToPojoSerializer = jsonToPojoSerializer,
                envelope = envelope,
                onData = onData as (Boolean?, String?) -> Unit,
                localeResolver = localeResolver,
                onError = onError,
                onClose = { onClose() },
            ),
        )
    }
}
