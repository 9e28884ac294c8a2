/*
 * Carries an approved show-success response, its GuaranteePfFlow coordinator and a PromptVariant
 * that may be null, as one immutable value.
 */
package app.guarantee.compose

import app.guarantee.jaldelin.PromptVariant
import com.eldarix.guarantee.network.response.GuaranteePfResponse

public data class GuaranteeSuccessData(
  val pfResponse: GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse,
  val coordinator: GuaranteePfFlow,
  val clientContext: PromptVariant?,
)
