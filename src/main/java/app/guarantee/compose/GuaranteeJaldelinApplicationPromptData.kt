/*
 * Pairs an application-prompt pf response with a GuaranteePfFlow coordinator in one immutable
 * value with structural equality.
 */
package app.guarantee.compose

import com.eldarix.guarantee.network.response.GuaranteePfResponse

public data class GuaranteeJaldelinApplicationPromptData(
  val pfResponse: GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse,
  val coordinator: GuaranteePfFlow,
)
