/*
 * Declares the "mailingAddress" experience served at "u/settings/mailing-address". The serializer,
 * locale resolver and error callback are passed up to Experience, and each data payload is parsed
 * into MailingAddressData and handed to onData.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope.Experience
import envelope.OnError
import app.locale.LocaleResolver
import app.json2.JsonConverter as JsonToPojoSerializer

class MailingAddressExperience(
    private val jsonToPojoSerializer: JsonToPojoSerializer,
    override val envelope: Envelope,
    localeResolver: LocaleResolver,
    private val onData: (MailingAddressData) -> Unit,
    onError: OnError
) : Experience(
    type = "mailingAddress",
    path = "u/settings/mailing-address",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError
) {
  override fun didReceiveData(dataJson: String) {
    // The raw JSON string is parsed before onData runs, so the callback only ever sees a
    // MailingAddressData.
    onData(jsonToPojoSerializer.fromJson2<MailingAddressData>(dataJson, MailingAddressData::class.java))
  }

  /**
   * success is nullable, so its adapter leaves it null when the key is missing or JSON null.
   */
  @JsonClass(generateAdapter = true)
  data class MailingAddressData(
      val success: Boolean?
  )
}
