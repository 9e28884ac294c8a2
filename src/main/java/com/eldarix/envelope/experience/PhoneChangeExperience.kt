/*
 * Declares the "phoneChange" experience at "products/phone_change". The serializer, locale
 * resolver and error callback are passed up to Experience, and each data payload is parsed into
 * PhoneChangeData and delivered to onData.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope.Experience
import envelope.OnError
import app.input2.LocaleProvider as LocaleResolver
import app.json2.JsonConverter as JsonToPojoSerializer

class PhoneChangeExperience(
    private val jsonToPojoSerializer: JsonToPojoSerializer,
    override val envelope: Envelope,
    localeResolver: LocaleResolver,
    private val onData: (PhoneChangeData) -> Unit,
    onError: OnError
) : Experience(
    type = "phoneChange",
    path = "products/phone_change",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError
) {
  override fun didReceiveData(dataJson: String) {
    // The payload string is parsed into PhoneChangeData before the callback runs.
    onData(jsonToPojoSerializer.fromJson2<PhoneChangeData>(dataJson, PhoneChangeData::class.java))
  }

  /**
   * newPhoneNumber is nullable, so its adapter yields null when the key is absent or JSON null.
   */
  @JsonClass(generateAdapter = true)
  data class PhoneChangeData(
      val newPhoneNumber: String?
  )
}
