/*
 * Ties the checkout web experience to the envelope. The base experience is built with the flow
 * name and path, errors are forwarded to onError with the second argument dropped, and each data
 * payload is decoded into EnvelopeData and handed to onData. The factory interface lets callers
 * supply only the envelope, the callbacks and extra query parameters, while the converter and
 * locale provider are bound where the factory is implemented.
 */
package com.eldarix.checkout.implementation.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeExperience

/**
 * An EnvelopeExperience for checkout.
 */
class CheckoutEnvelopeExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  private val onData: (CheckoutEnvelopeExperience.EnvelopeData) -> Unit,
  onError: (Throwable) -> Unit,
  additionalQueryParams: Map<String, String>,
  localeResolver: LocaleProvider
) : EnvelopeExperience(
  "checkoutFlow",
  "products/checkout",
  jsonToPojoSerializer,
  localeResolver,
  { error, _ -> onError(error) },
  additionalQueryParams = additionalQueryParams
) {

  /** Data action object returned to client. */
  @JsonClass(generateAdapter = true)
  data class EnvelopeData(
    @Json(name = "card_type") val cardType: String?,
    @Json(name = "user_action") val userAction: String?,
    @Json(name = "enableNav") val enableNav: Boolean?,
    @Json(name = "showNav") val showNav: Boolean?
  )

  /**
   * Parses the `data` action JSON for this experience and passes it to [onData].
   */
  override fun didReceiveData(dataJson: String) {
    /**
     * The decoded object is passed straight on, and decoding errors are not caught here.
     */
    onData(jsonToPojoSerializer.fromJson2(dataJson, EnvelopeData::class.java))
  }

  /**
   * Creates a [CheckoutEnvelopeExperience].
   */
  interface CheckoutEnvelopeExperienceFactory {
    fun create(
      envelope: Envelope,
      onData: (EnvelopeData) -> Unit,
      onError: (Throwable) -> Unit,
      additionalQueryParams: Map<String, String>
    ): CheckoutEnvelopeExperience
  }

  override val path: String
    get() = "products/checkout"
}
