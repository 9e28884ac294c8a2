/*
 * Sets up the language envelope experience at a fixed settings path and passes a close callback to
 * the base class. Each data payload is decoded into LanguagePickerData and handed to onData, and
 * errors go to the reporter.
 */
package com.eldarix.settings.envelope

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter

class LanguagePickerExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  private val onData: (LanguagePickerData) -> Unit,
  onError: EnvelopeErrorReporter,
  onClose: () -> Unit
) : EnvelopeExperience(
  name = "language",
  path = "u/settings/language",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
  onClose = onClose
) {

  @JsonClass(generateAdapter = true)
  data class LanguagePickerData(val newLocale: String?)

  override fun didReceiveData(dataJson: String) {
    /**
     * newLocale is nullable, so a payload that leaves it out still decodes, with newLocale null.
     */
    val data =
      jsonToPojoSerializer.fromJson2<LanguagePickerData>(dataJson, LanguagePickerData::class.java)
    onData.invoke(data)
  }
}
