/*
 * Models a checkout entry point JSON payload as a sealed hierarchy whose variants all carry an
 * ari, and two of them also carry a nested card_ari object. The Step enum ties each discriminator
 * value to its subclass, and TYPES turns that into a lookup keyed by the step string.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Checkout entry point response whose concrete type is chosen by the [DATA_DISCRIMINATOR] field.
 */
sealed class CheckoutEntryPointResponse {

  abstract val ari: String

  @JsonClass(generateAdapter = true)
  data class ActiveCard(
    override val ari: String,
    val data: Data
  ): CheckoutEntryPointResponse() {
    /**
     * The JSON field card_ari is read into cardAri.
     */
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "card_ari") val cardAri: String)
  }

  @JsonClass(generateAdapter = true)
  data class CancelCard(
    override val ari: String,
    val data: Data
  ): CheckoutEntryPointResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "card_ari") val cardAri: String)
  }

  @JsonClass(generateAdapter = true)
  data class OverdueLoan(override val ari: String): CheckoutEntryPointResponse()

  @JsonClass(generateAdapter = true)
  data class GuaranteeJaldelin(override val ari: String): CheckoutEntryPointResponse()

  @JsonClass(generateAdapter = true)
  data class GuaranteeCheckout(override val ari: String): CheckoutEntryPointResponse()

  /**
   * Constant names are lowercase because each name is the literal step value; renaming a constant
   * changes which JSON value maps to it.
   */
  enum class Step(val responseClass: Class<out CheckoutEntryPointResponse>) {
    active_virtual_card(ActiveCard::class.java),
    cancel_virtual_card(CancelCard::class.java),
    overdue_loan(OverdueLoan::class.java),
    guarantee_jaldelin(GuaranteeJaldelin::class.java),
    guarantee_checkout(GuaranteeCheckout::class.java)
  }

  companion object {
    const val DATA_DISCRIMINATOR = "step"

    // Maps each step name to its response class.
    val TYPES: Map<String, Class<out CheckoutEntryPointResponse>> =
      Step.entries.associate {
        // For example, "overdue_loan" maps to OverdueLoan; enum names are unique, so no key is
        // overwritten.
        it.name to it.responseClass
      }
  }
}
