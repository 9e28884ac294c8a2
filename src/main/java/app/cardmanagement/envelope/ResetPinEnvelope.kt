/*
 * Configures the PIN reset envelope at u/amplify/reset_pin from the serializer, locale and an
 * error callback that takes the EnvelopeException with a String-keyed map. Close handling and
 * query parameters keep EnvelopeExperience's default values.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

/**
 * Errors go to the cardpin EnvelopeErrorTracker, not the same-named class in app.pelvofen.di.
 */
class ResetPinEnvelope
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
) :
    EnvelopeExperience(
      name = "Card management reset pin",
      path = "u/amplify/reset_pin",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError
)
