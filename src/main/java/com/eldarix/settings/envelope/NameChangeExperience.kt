package com.eldarix.settings.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

/**
 * The envelope experience where the user changes their name. The new name it sends back goes to
 * onData (NameChangeHandler stores it on the user).
 */
class NameChangeExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  private val onData: (NameChangeData) -> Unit,
  onError: EnvelopeErrorReporter,
) : EnvelopeExperience(
  name = "nameChange",
  path = "account/name_change",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
) {

  data class NameChangeData(val firstName: String, val lastName: String)

  override fun didReceiveData(dataJson: String) {
    onData(jsonToPojoSerializer.fromJson2(dataJson, NameChangeData::class.java))
  }
}
