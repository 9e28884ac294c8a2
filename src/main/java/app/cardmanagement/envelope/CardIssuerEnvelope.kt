/*
 * Configures the card issuer envelope at u/card/issuer. Unlike most envelopes here, the caller
 * supplies the whole additionalQueryParams map, which goes straight to EnvelopeExperience together
 * with the serializer, locale and error callback.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class CardIssuerEnvelope
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
    additionalQueryParams: Map<String, String>,
) :
    EnvelopeExperience(
      name = "Card issuer",
      path = "u/card/issuer",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError,
      additionalQueryParams = additionalQueryParams,
  )
