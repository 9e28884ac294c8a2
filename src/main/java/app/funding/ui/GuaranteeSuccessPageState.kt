/*
 * Immutable snapshot of the guarantee success page: response data, an optional prompt variant, a
 * loading flag defaulting to false, and a V3 switch.
 */
package app.funding.ui

import app.guarantee.jaldelin.PromptVariant
import com.eldarix.guarantee.network.response.GuaranteePfApprovedShowSuccessResponseData

data class GuaranteeSuccessPageState(
  val pageData: GuaranteePfApprovedShowSuccessResponseData,
  val clientContext: PromptVariant?,
  val isLoading: Boolean = false,
  val shouldShowGuaranteeSuccessV3: Boolean,
)
