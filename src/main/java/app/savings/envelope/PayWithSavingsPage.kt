/*
 * Declares an envelope experience for paying with savings; data sent back by the envelope is
 * converted into RedirectEnvelopeData and handed to the caller's onData callback.
 */
package app.savings.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.savings.api.RedirectEnvelopeData
import envelope2.EnvelopeExperience

class PayWithSavingsPage(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  private val onData: (RedirectEnvelopeData) -> Unit,
  localeResolver: LocaleProvider,
  onError: (EnvelopeException, Map<String, Any?>) -> Unit
) : EnvelopeExperience(
    "Pay with savings", "/u/amplify/edu/pay_with_savings", jsonToPojoSerializer, localeResolver,
    onError
) {
  /**
   * Parses the JSON with the shared serializer before invoking onData; the surrounding let adds
   * nothing beyond passing the same string.
   */
  override fun didReceiveData(dataJson: String) = dataJson.let {
    onData(jsonToPojoSerializer.fromJson2(dataJson, RedirectEnvelopeData::class.java))
  }
}
