/*
 * Configures the disputes envelope. Its path carries its own query string, fixing
 * context_type=PRODUCT_ISSUE and hide_navigation=1. No close callback is passed, so
 * EnvelopeExperience's default value for it applies.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class CardDisputesEnvelope
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
) :
    EnvelopeExperience(
      name = "Card management activate close card",
      path = "products/disputes?context_type=PRODUCT_ISSUE&hide_navigation=1",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError
  )
