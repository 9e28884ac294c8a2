package envelope

import analytics.CombinedAnalyticsTracker
import app.card.FormFactoryCallback
import app.card.PageActionHandler
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.savings.instruments.FormPathFactory
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.savings.implementation.envelope.SavingsV2OnboardingExperience

/**
 * trackingGateway is public because PageLifecycleHandler reads it from this provider when
 * reporting errors.
 */
class SavingsOnboardingPathProvider(
    val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : FormPathFactory {
    override fun create(
        onClose: FormFactoryCallback,
        onData: PageActionHandler,
        additionalQueryParams: Map<String, String>,
    ): EnvelopePath = EnvelopePath(
        SavingsV2OnboardingExperience(
            queryParams = additionalQueryParams,
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            onData = onData,
            localeResolver = localeResolver,
            onError = PageLifecycleHandler(this, 0),
            onClose = onClose,
        ),
    )
}
