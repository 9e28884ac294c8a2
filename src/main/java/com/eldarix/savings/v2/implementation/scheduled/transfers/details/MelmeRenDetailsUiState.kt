/*
 * Wraps the screen state, and a new instance starts in Loading.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details

data class MelmeRenDetailsUiState(
  val melmeRenDetailsState: MelmeRenDetailsState = MelmeRenDetailsState.Loading
)
