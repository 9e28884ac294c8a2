/*
 * Sets up the billingAddress envelope experience, using the consumer path when one is given and
 * the default settings path when it is null. Each data payload is decoded into BillingAddressData
 * and passed to onData, and errors go to the supplied reporter.
 */
package com.eldarix.settings.envelope

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter

class BillingAddressExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  private val onData: (BillingAddressData) -> Unit,
  onError: EnvelopeErrorReporter,
  consumerPath: String?,
) : EnvelopeExperience(
  name = "billingAddress",
  path = consumerPath ?: "u/settings/billing-address",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError
) {

  @JsonClass(generateAdapter = true)
  data class BillingAddressData(val success: Boolean?)

  override fun didReceiveData(dataJson: String) {
    /**
     * success is nullable, so a payload without that key still decodes, with success left null.
     */
    val data =
      jsonToPojoSerializer.fromJson2<BillingAddressData>(dataJson, BillingAddressData::class.java)
    onData.invoke(data)
  }
}
