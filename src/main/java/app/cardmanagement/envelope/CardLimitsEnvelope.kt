/*
 * Configures the card limits envelope at u/amplify/card_limits from only the serializer, locale
 * and error callback. Close handling and query parameters are left to EnvelopeExperience's default
 * values.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class CardLimitsEnvelope
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
) :
    EnvelopeExperience(
      name = "Card management card limits",
      path = "u/amplify/card_limits",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError
  )
