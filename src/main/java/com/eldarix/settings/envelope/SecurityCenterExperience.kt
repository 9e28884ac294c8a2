package com.eldarix.settings.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import settings.ui.SecurityCenterDataHandler

/**
 * The envelope experience of the security center. The link it sends back goes to onData
 * (SecurityCenterDataHandler opens it behind a magic sign-in link).
 */
class SecurityCenterExperience(
  override val envelope: Envelope,
  private val onData: (SecurityCenterData) -> Unit,
  onError: EnvelopeErrorReporter,
  private val jsonToPojoSerializer: JsonConverter,
  localeResolver: LocaleProvider,
) : EnvelopeExperience(
  name = "security_center",
  path = "u/settings/security-center",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
) {

  data class SecurityCenterData(val url: String)

  /** The name the experience is shown and logged under. */
  val experienceName: String
    get() = name

  override fun didReceiveData(dataJson: String) {
    onData(jsonToPojoSerializer.fromJson2<SecurityCenterData>(dataJson, SecurityCenterData::class.java))
  }

  /** Builds the experience for a page, with the page's data handler and error reporter. */
  interface Factory {
    fun createSecurityCenterExperience(
      envelope: Envelope,
      dataHandler: SecurityCenterDataHandler,
      errorReporter: EnvelopeErrorReporter,
    ): SecurityCenterExperience
  }
}
