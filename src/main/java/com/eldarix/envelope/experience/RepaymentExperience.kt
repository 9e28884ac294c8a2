/*
 * Declares the "repayment" experience at "products/repayment". It carries a charge identifier, a
 * user identifier and an ExperienceContext, which queryParams adds to the base class's parameters.
 * Each data payload is parsed into RepaymentData for onData.
 */
package com.eldarix.envelope.experience

import com.squareup.moshi.JsonClass
import envelope.Destination
import envelope.Experience
import envelope.ExperienceContext
import envelope.OnError
import app.locale.LocaleResolver
import app.json2.JsonConverter as JsonToPojoSerializer

class RepaymentExperience(
    private val chargeAri: String,
    private val userAri: String,
    private val context: ExperienceContext,
    private val jsonToPojoSerializer: JsonToPojoSerializer,
    localeResolver: LocaleResolver,
    private val onData: (RepaymentData) -> Unit,
    onError: OnError
) : Experience(
    type = "repayment",
    path = "products/repayment",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError
) {
  override fun didReceiveData(dataJson: String) {
    onData(jsonToPojoSerializer.fromJson2<RepaymentData>(dataJson, RepaymentData::class.java))
  }

  /**
   * The map is rebuilt on each read. With Kotlin's map plus, entries from super.queryParams
   * replace same-named keys here, so a base "context" entry would win.
   */
  override val queryParams: Map<String, String>
    get() = mapOf(
        "charge_ari" to chargeAri,
        "user_ari" to userAri,
        "context" to context.queryValue(),
        "enable_jaldelin_callout" to enableJaldelinCallout.toString()
    ) + super.queryParams

  /**
   * Fixed at true, so enable_jaldelin_callout is always sent as the string "true".
   */
  private val enableJaldelinCallout = true

  /**
   * destination defaults to null when RepaymentData is built without it.
   */
  @JsonClass(generateAdapter = true)
  data class RepaymentData(
      val success: Boolean?,
      val showJaldelin: Boolean?,
      val destination: Destination? = null
  )
}
