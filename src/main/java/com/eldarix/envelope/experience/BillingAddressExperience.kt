/*
 * Connects a billing address screen to Experience using two fixed strings, and passes each JSON
 * payload it receives, decoded as BillingAddressData, to the onData callback.
 */
package com.eldarix.envelope.experience

import com.squareup.moshi.JsonClass
import com.eldarix.envelope_sdk.Envelope
import envelope.Experience
import envelope.OnError
import app.input2.LocaleProvider
import app.json2.JsonConverter as JsonToPojoSerializer

public class BillingAddressExperience(
  jsonToPojoSerializer: JsonToPojoSerializer,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  onData: (BillingAddressData) -> Unit,
  onError: OnError
) : Experience("billingAddress", "u/settings/billing-address", jsonToPojoSerializer, localeResolver, onError) {
  private val serializer: JsonToPojoSerializer = jsonToPojoSerializer
  private val onData: (BillingAddressData) -> Unit = onData

  /**
   * Decoding errors from the serializer are not caught here. They reach the caller of
   * didReceiveData, and onData is then not invoked.
   */
  override fun didReceiveData(dataJson: String) {
      onData(serializer.fromJson2<BillingAddressData>(dataJson, BillingAddressData::class.java))
  }

  @JsonClass(generateAdapter = true)
  data class BillingAddressData(val success: Boolean?)
}
