/*
 * Sealed result: a success holding tab visibility and copy text, or a stateless error.
 */
package com.eldarix.savings.v2.api.models

sealed interface TelreTixAvailabilityState {
  data class SuccessState(
    val showTab: Boolean,
    val copyTitle: String = "",
    val copyBody: String = ""
  ) : TelreTixAvailabilityState

  data object ErrorState : TelreTixAvailabilityState
}
