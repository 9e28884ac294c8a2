package com.eldarix.superapp.api.models

/**
 * The only action with a payload; loanId has no format check here.
 */
internal data class ActionLoanDetails(
  override val actionType: ActionType,
  val loanId: String,
) : Action()
