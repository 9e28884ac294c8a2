package com.eldarix.auth.implementation.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

/**
 * The identity product flow shown in an envelope: each data message the experience sends is read
 * as [IdentityProductFlowData] and handed to the page's interaction handler.
 */
class IdentityProductFlowExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  private val interactionEventHandler: (Any?) -> Unit,
  errorReporter: EnvelopeErrorReporter,
) : EnvelopeExperience(
  "identityProductFlow",
  "products/identity",
  jsonToPojoSerializer,
  localeResolver,
  errorReporter,
) {

  /** The experience's name, as the page logs it. */
  val experienceName: String
    get() = name

  override fun didReceiveData(dataJson: String) {
    interactionEventHandler(
      jsonToPojoSerializer.fromJson2<IdentityProductFlowData>(dataJson, IdentityProductFlowData::class.java)
    )
  }

  /**
   * goForward true asks the app to continue the identity flow past this step. Read by the JSON
   * converter's Kotlin reflection adapter.
   */
  data class IdentityProductFlowData(
    val goForward: Boolean?,
  )

  /** Builds one experience per page attach; the serializer and locale come from the factory. */
  interface Factory {
    fun create(
      envelope: Envelope,
      interactionEventHandler: (Any?) -> Unit,
      errorReporter: EnvelopeErrorReporter,
    ): IdentityProductFlowExperience
  }
}
