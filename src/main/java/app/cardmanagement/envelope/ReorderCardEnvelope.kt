/*
 * Configures the reorder card envelope at u/amplify/reorder_card. The caller's
 * additionalQueryParams map goes directly to EnvelopeExperience with the serializer, locale and
 * error callback, and no close callback is set.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class ReorderCardEnvelope
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
    additionalQueryParams: Map<String, String>,
) :
    EnvelopeExperience(
      name = "Card management activate close card",
      path = "u/amplify/reorder_card",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError,
      additionalQueryParams = additionalQueryParams
)
