/*
 * Configures the refund envelope. It overrides path so that the {refund_id} placeholder is
 * replaced by refundId; for example, refundId r1 gives /u/amplify/refund/r1.
 */
package app.cardmanagement.envelope

import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class RefundEnvelope
/**
 * The base constructor receives the unfilled template, and only reads made through the overriding
 * path see the refund id.
 */
constructor(
    onError: EnvelopeErrorReporter,
    override val envelope: Envelope,
    val refundId: String,
    localeResolver: LocaleProvider,
    jsonToPojoSerializer: JsonConverter,
) :
    EnvelopeExperience(
      name = "pelvoFenRefund",
      path = "/u/amplify/refund/{refund_id}",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError
  ) {

  // The refund id is filled into the path template on each read.
  override val path: String
    get() = "/u/amplify/refund/{refund_id}".replace("{refund_id}", refundId)
}
