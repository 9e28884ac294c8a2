/*
 * Configures the card help envelope at u/amplify/help. It takes its error handler as an
 * EnvelopeErrorReporter rather than a bare lambda, and it sets no close callback or extra query
 * parameters.
 */
package app.cardmanagement.envelope

import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class CardHelpEnvelope
constructor(
    onError: EnvelopeErrorReporter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
) :
    EnvelopeExperience(
      name = "Card management help with card",
      path = "u/amplify/help",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError,
)
