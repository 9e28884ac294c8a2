/*
 * Configures the envelope for setting a card PIN at u/amplify/create_card_pin, and wires the
 * caller's onClose into EnvelopeExperience next to the error callback.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class CreateCardPinEnvelope
/**
 * forWallet is sent as the text "true" or "false" under for_wallet; for example, forWallet = true
 * gives for_wallet=true.
 */
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
    onClose: () -> Unit,
    forWallet: Boolean,
) :
    EnvelopeExperience(
      name = "Set card pin",
      path = "u/amplify/create_card_pin",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError,
      onClose = onClose,
      additionalQueryParams = mapOf("for_wallet" to forWallet.toString())
  )
