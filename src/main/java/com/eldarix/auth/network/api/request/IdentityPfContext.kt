package com.eldarix.auth.network.api.request

import Eu.q_2
import Eu.s_2

sealed class IdentityPfContext {
  @s_2(generateAdapter = true)
  data class IdentityPfUserPortalContext(
      @q_2(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    /**
     * id is marked transient and defaults to an empty string, so callers may omit it;
     * hybridOmniChannel stays null unless set.
     */
    @s_2(generateAdapter = true)
    data class Data(
        @q_2(name = "id")
        @Transient
        val id: String = "",
        @q_2(name = "hybrid_omnichannel")
        val hybridOmniChannel: Boolean? = null,
    )
  }

  @s_2(generateAdapter = true)
  data class IdentityPfSavingsContext(
      @q_2(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    @s_2(generateAdapter = true)
    data class Data(
        @q_2(name = "savings_context_id")
        val savingsContextId: String,
    )
  }

  @s_2(generateAdapter = true)
  data class IdentityPfCheckoutContext(
      @q_2(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    @s_2(generateAdapter = true)
    data class Data(
        @q_2(name = "checkout_ari")
        val checkoutAri: String,
    )
  }

  @s_2(generateAdapter = true)
  data class IdentityPfGuaranteeContext(
      @q_2(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    /**
     * Every ARI here is nullable but has no default, so each must be passed explicitly, even as
     * null.
     */
    @s_2(generateAdapter = true)
    data class Data(
        @q_2(name = "adaptive_application_ari")
        val adaptiveApplicationAri: String?,

        @q_2(name = "installment_loan_application_ari")
        val installmentLoanApplicationAri: String?,

        @q_2(name = "split_pay_application_ari")
        val splitPayApplicationAri: String?,

        @q_2(name = "cohort_id")
        val cohortId: String?,

        @q_2(name = "work_of_date")
        val workOfDate: String?,
    )
  }

  @s_2(generateAdapter = true)
  data class IdentityPfCoreJaldelinContext(
      @q_2(name = "data")
      val data: Data,
  ) : IdentityPfContext() {
    @s_2(generateAdapter = true)
    data class Data(
        @q_2(name = "jaldelin_ari")
        val jaldelinAri: String,
    )
  }

  /**
   * Stands for having no context; it carries no data.
   */
  data object IdentityPfContextEmpty : IdentityPfContext()

  companion object {
    const val DATA_DISCRIMINATOR = "type"
    /**
     * Maps each value expected under the DATA_DISCRIMINATOR field to its subclass.
     * IdentityPfContextEmpty has no key, so no discriminator value selects it.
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
