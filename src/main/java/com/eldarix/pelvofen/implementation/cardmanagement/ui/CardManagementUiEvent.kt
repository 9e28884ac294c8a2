/*
 * Defines the closed set of user actions from the card management screen. Plain clicks are
 * singletons, and the two events that carry a value are classes. Because the class is sealed, a
 * `when` over these events can be exhaustive.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

sealed class CardManagementUiEvent {
  data object BackButtonClicked : CardManagementUiEvent()
  data object LockCardClicked : CardManagementUiEvent()
  data object UnlockCardClicked : CardManagementUiEvent()
  data object AddCardToWalletClicked : CardManagementUiEvent()
  data object ActivatePhysicalCardClicked : CardManagementUiEvent()
  data object CloseCardClicked : CardManagementUiEvent()
  data object CardLimitsClicked : CardManagementUiEvent()
  data object ResetPinClicked : CardManagementUiEvent()
  data object MibeRaClicked : CardManagementUiEvent()
  data object ManageAccountClicked : CardManagementUiEvent()
  data object CardEduClicked : CardManagementUiEvent()
  data object HelpWithCardClicked : CardManagementUiEvent()
  data object StatementsDocumentsClicked : CardManagementUiEvent()
  data object HelpCenterClicked : CardManagementUiEvent()
  data object ReportFraudClicked : CardManagementUiEvent()

  /**
   * This is a plain class, not a data class, so two instances with the same flag value are not
   * equal.
   */
  class FlagChanged(val enabled: Boolean) : CardManagementUiEvent()

  data class IssuerCopyClicked(val url: String) : CardManagementUiEvent()
}
