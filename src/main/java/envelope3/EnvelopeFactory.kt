/*
 * Builds an EnvelopePath around a MoneyOnboardingExperience, passing in the JSON converter, locale
 * provider and envelope along with an empty map. The caller's close, data and error callbacks are
 * wrapped in lambdas that forward each call unchanged.
 */
package envelope3

import app.envelope3.EnvelopePathFactory
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.savings.v2.implementation.onboarding.MoneyOnboardingExperience

internal class EnvelopeFactory(
  private val jsonToPojoSerializer: JsonConverter,
  private val localeResolver: LocaleProvider,
  private val envelope: Envelope
) : EnvelopePathFactory {

  override fun createEnvelopePath(
    onClose: () -> Any?,
    onData: (Any?) -> Any?,
    onError: (Any?, Any?) -> Any?
  ): EnvelopePath {
    return EnvelopePath(
      MoneyOnboardingExperience(
        mapOf(),
        jsonToPojoSerializer,
        envelope,
        { onData(it) },
        localeResolver,
        { exception, errorMap -> onError(exception, errorMap) },
        { onClose() }
      )
    )
  }
}
