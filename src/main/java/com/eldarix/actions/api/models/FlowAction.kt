/*
 * Defines a closed set of actions a flow can request, so a `when` over them must handle each case.
 * Some cases carry no data, while others carry a URL with optional merchant details, a query with
 * an optional modal, or page options.
 */
package com.eldarix.actions.api.models

import io.reactivex.rxjava3.core.Single
import paths.PageOptions

sealed interface FlowAction {
  data object GuaranteeFlowAction : FlowAction

  /**
   * The page options come as a Single, which a consumer must subscribe to.
   */
  data class PhysicalCardActivationFlowAction(val pathSingle: Single<PageOptions>) : FlowAction

  data class WildCardVirtualCardAction(
    val query: String,
    val modal: VirtualCardModal?
  ) : FlowAction

  data class OpenUrlAction(
    val url: String,
    val merchantName: String?,
    val merchantAri: String?,
    val iconUrl: String?
  ) : FlowAction

  data object HelpCenterAction : FlowAction

  data object ContactUsAction : FlowAction
}
