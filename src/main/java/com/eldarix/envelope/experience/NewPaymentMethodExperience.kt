/*
 * Declares the "newPaymentMethod" experience at "u/add-payment-method". It forwards an onClose
 * callback to Experience as well as the error callback. Each data payload is parsed into a
 * NewPaymentMethodResponse for onData.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope.Experience
import envelope.OnClose
import envelope.OnError
import app.input2.LocaleProvider
import app.json2.JsonConverter as JsonToPojoSerializer

class NewPaymentMethodExperience(
    private val jsonToPojoSerializer: JsonToPojoSerializer,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    private val onData: (NewPaymentMethodResponse) -> Unit,
    onError: OnError,
    onClose: OnClose
) : Experience(
    type = "newPaymentMethod",
    path = "u/add-payment-method",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError,
    onClose = onClose
) {
  override fun didReceiveData(dataJson: String) {
    // onData runs only after the payload has been turned into a NewPaymentMethodResponse.
    onData(jsonToPojoSerializer.fromJson2<NewPaymentMethodResponse>(dataJson, NewPaymentMethodResponse::class.java))
  }

  /**
   * id is non-null, so the matching adapter throws when "id" is absent or JSON null instead of
   * building a response.
   */
  @JsonClass(generateAdapter = true)
  data class NewPaymentMethodResponse(
      val id: String
  )
}
