/*
 * Keeps the success page state in Compose mutable state, seeded from the constructor arguments
 * with isLoading left false.
 */
package app.funding.ui

import androidx.compose.runtime.mutableStateOf
import app.guarantee.jaldelin.PromptVariant
import com.eldarix.guarantee.network.response.GuaranteePfApprovedShowSuccessResponseData

class GuaranteeSuccessPageStateHolder(
  pageData: GuaranteePfApprovedShowSuccessResponseData,
  clientContext: PromptVariant?,
  shouldShowGuaranteeSuccessV3: Boolean,
) {

  /**
   * The state class is immutable, so updates must assign a new instance to value, which recomposes
   * its readers.
   */
  val pageState = mutableStateOf(
    GuaranteeSuccessPageState(
      pageData,
      clientContext,
      shouldShowGuaranteeSuccessV3 = shouldShowGuaranteeSuccessV3,
    ),
  )
}
