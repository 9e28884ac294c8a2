package com.eldarix.savings.v2.implementation.onboarding

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeExperience

/**
 * @param envelope [Envelope] type to be provided in order to listen for envelope callbacks
 * @param jsonToPojoSerializer [JsonConverter] to be provided in order to convert the json to domain POJO
 * @param onData Lambda block to be executed in [didReceiveData]
 * @param onError Lambda block passed on to [EnvelopeExperience]
 */
class MoneyOnboardingExperience(
  additionalQueryParams: Map<String, String>,
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  private val onData: (Boolean?) -> Unit,
  localeResolver: LocaleProvider,
  onError: (EnvelopeException, Map<String, Any?>) -> Unit,
  private val onClose: () -> Unit,
) : EnvelopeExperience(
  name = "Examplepay Money onboarding",
  path = "products/money_first_onboarding",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
  onClose = onClose,
  additionalQueryParams = additionalQueryParams
) {
  /**
   * Invokes [onClose] when the experience is closed.
   */
  override fun close() {
    // Only forwards to onClose and does not call the superclass close.
    onClose.invoke()
  }

  /**
   * Mappable block to handle the data sent from Envelope
   */
  override fun didReceiveData(dataJson: String) {
    // Throws if the converter returns anything other than RedirectEnvelopeData.
    val redirectEnvelopeData =
      jsonToPojoSerializer.fromJson2<Any?>(dataJson, RedirectEnvelopeData::class.java) as RedirectEnvelopeData
    // Null when the key is missing or explicitly null, and onData receives it unchanged.
    onData(redirectEnvelopeData.moneyFirstOnboardingSuccess)
  }

  /**
   * Moshi resolves this type to MoneyOnboardingExperience_RedirectEnvelopeDataJsonAdapter by name,
   * so renaming either class breaks the lookup.
   */
  @JsonClass(generateAdapter = true)
  data class RedirectEnvelopeData(
    val moneyFirstOnboardingSuccess: Boolean?
  )
}
