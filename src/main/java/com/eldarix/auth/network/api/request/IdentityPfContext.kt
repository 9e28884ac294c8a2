/*
 * Models the context payloads of an identity request as a sealed hierarchy in which each subclass
 * wraps one data object serialized by Moshi-generated adapters. The companion pairs string labels
 * with the wrapper classes under the key "type", so a polymorphic adapter can choose the subclass
 * from that label.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class IdentityPfContext {
  @JsonClass(generateAdapter = true)
  data class IdentityPfUserPortalContext(
      @Json(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    /**
     * Moshi skips transient properties, so id is neither written nor read and stays "" after
     * parsing; codegen requires the default for that. A missing hybrid_omnichannel key leaves
     * hybridOmniChannel null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "id")
        @Transient
        val id: String = "",
        @Json(name = "hybrid_omnichannel")
        val hybridOmniChannel: Boolean? = null,
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfSavingsContext(
      @Json(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    /**
     * Generated adapters reject JSON in which this non-null id is absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "savings_context_id")
        val savingsContextId: String,
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfCheckoutContext(
      @Json(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "checkout_ari")
        val checkoutAri: String,
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfGuaranteeContext(
      @Json(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    /**
     * All five fields are nullable, so any of them may be absent without failing parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "adaptive_application_ari")
        val adaptiveApplicationAri: String?,

        @Json(name = "installment_loan_application_ari")
        val installmentLoanApplicationAri: String?,

        @Json(name = "split_pay_application_ari")
        val splitPayApplicationAri: String?,

        @Json(name = "cohort_id")
        val cohortId: String?,

        @Json(name = "work_of_date")
        val workOfDate: String?,
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfCoreJaldelinContext(
      @Json(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "jaldelin_ari")
        val jaldelinAri: String,
    )
  }

  /**
   * Carries no data and has no entry in TYPES.
   */
  data object IdentityPfContextEmpty : IdentityPfContext()

  companion object {
    const val DATA_DISCRIMINATOR = "type"
    /**
     * Keys are the labels expected under DATA_DISCRIMINATOR; for example, "checkout" selects
     * IdentityPfCheckoutContext.
     */
    val TYPES = mapOf(
        "user_portal" to IdentityPfUserPortalContext::class.java,
        "savings" to IdentityPfSavingsContext::class.java,
        "checkout" to IdentityPfCheckoutContext::class.java,
        "guarantee" to IdentityPfGuaranteeContext::class.java,
        "jaldelin" to IdentityPfCoreJaldelinContext::class.java,
    )
  }
}
