/*
 * Sets up the mailingAddress envelope experience at a fixed settings path, with no override for
 * the path. Each data payload is decoded into MailingAddressData and passed to the mailing address
 * callback handler, and errors go to the reporter.
 */
package com.eldarix.settings.envelope

import settings.ui.MailingAddressCallbackHandler
import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter

class MailingAddressExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  private val onData: MailingAddressCallbackHandler,
  onError: EnvelopeErrorReporter,
) : EnvelopeExperience(
  name = "mailingAddress",
  path = "u/settings/mailing-address",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError
) {

  @JsonClass(generateAdapter = true)
  data class MailingAddressData(val success: Boolean?)

  override fun didReceiveData(dataJson: String) {
    val data =
      jsonToPojoSerializer.fromJson2<MailingAddressData>(dataJson, MailingAddressData::class.java)
    /**
     * The handler is called once for each didReceiveData call, with the decoded object.
     */
    onData.invoke(data)
  }
}
