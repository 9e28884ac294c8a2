/*
 * Describes the repayment envelope experience: which path to load, which query parameters to send
 * and how returned data reaches the app. The page builds it with the user and charge identifiers,
 * the repayment context and callbacks. queryParams merges fixed flow parameters with the base
 * class's own parameters. Incoming JSON is parsed into RepaymentData and passed to onData.
 */
package com.eldarix.loans.implementation.envelope

import analytics.constants.EnvelopeErrorHandler
import app.lazy.ViewInitializer as CacheResourceInvalidator
import app.lazy.ProductArea
import envelope2.EnvelopeExperience
import app.json2.JsonConverter
import app.callbacks2.RepaymentType
import app.callbacks2.ShopOrigin
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.loans.network.api.response.ActiveLoanOfferDetails
import com.squareup.moshi.JsonClass
import app.input2.LocaleProvider

/**
 * The base class is given the name "repayment" and the path "products/repayment"; the serializer
 * and locale resolver are shared with it.
 */
class RepaymentExperience(
  private val chargeAri: String?,
  private val userAri: String,
  private val context: RepaymentType,
  private val showJaldelin: Boolean,
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  private val onData: (RepaymentData) -> Unit,
  onError: EnvelopeErrorHandler,
  private val cacheResourceInvalidator: CacheResourceInvalidator,
  private val skipTo: ActiveLoanOfferDetails.IncentiveCtaTarget.SkipToParam?
) : EnvelopeExperience(
  name = "repayment",
  path = "products/repayment",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError
) {

  private val brand: String? = "affirm2025Temp"

  /**
   * Example: with chargeAri "c1" and skipTo null, the map holds user_ari, context,
   * enable_jaldelin_callout, native_plaid "true", charge_ari "c1" and brand. Super's params are
   * added last, so on a key clash the base class's value wins.
   */
  override val queryParams: Map<String, String>
    get() = super.queryParams.let { params ->
      val paramsMap = mapOf(
        "user_ari" to userAri,
        "context" to context.value,
        "enable_jaldelin_callout" to showJaldelin.toString(),
        "native_plaid" to true.toString()
      ).run { chargeAri?.let { this + ("charge_ari" to it) } ?: this }
        .run { skipTo?.let { this + ("skip_to" to it.toString()) } ?: this }

      (
        if (brand != null) {
          paramsMap + ("brand" to brand.toString())
        } else {
          paramsMap
        }
        ) + params
    }

  /**
   * The cache invalidator runs before parsing, so it still runs when fromJson2 throws; in that
   * case onData is never called.
   */
  override fun didReceiveData(dataJson: String) {
    cacheResourceInvalidator.initialize(ProductArea.Loans)
    val data = jsonToPojoSerializer.fromJson2<RepaymentData>(dataJson, RepaymentData::class.java)
    onData(data)
  }

  /**
   * success and showJaldelin have no defaults, while destination and plaidLaunchData fall back to
   * null when absent.
   */
  @JsonClass(generateAdapter = true)
  data class RepaymentData(
    val success: Boolean?,
    val showJaldelin: Boolean?,
    val destination: ShopOrigin? = null,
    val plaidLaunchData: PlaidLaunchData? = null
  )

  /**
   * linkToken is non-nullable with no default, so plaidLaunchData JSON without it cannot be
   * parsed.
   */
  @JsonClass(generateAdapter = true)
  data class PlaidLaunchData(
    val linkToken: String
  )
}
