/*
 * Configures the envelope for closing a card at u/amplify/close_card. Its error callback receives
 * the EnvelopeException plus a String-keyed map, and close handling keeps the base class default.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class CloseCardEnvelope
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
) :
    EnvelopeExperience(
      name = "Card management activate close card",
      path = "u/amplify/close_card",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError
  )
