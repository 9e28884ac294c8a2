package com.eldarix.superapp.api.models

sealed interface FullScreenTakeOverResult {
  /**
   * Result may hold false, which is still separate from Ineligible and Error.
   */
  data class Result(val hasFullScreenTakeoverResponse: Boolean) : FullScreenTakeOverResult
  data object Ineligible : FullScreenTakeOverResult
  data object Error : FullScreenTakeOverResult
}
