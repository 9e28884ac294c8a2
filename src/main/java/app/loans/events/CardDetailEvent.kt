/*
 * Closed set of user and load events the card detail screen can send; since the interface is
 * sealed, a when over it can cover every case without an else branch. Most cases are payload-free
 * singletons.
 */
package app.loans.events

import app.network.result.ApiResult

sealed interface CardDetailEvent {
  data object BackButtonClicked : CardDetailEvent

  data object EditButtonClicked : CardDetailEvent

  data object CancelButtonClicked : CardDetailEvent

  data object RequestPlanButtonClicked : CardDetailEvent

  data object ShopAffiliateCtaClicked : CardDetailEvent

  data object EligiblePurchaseClick : CardDetailEvent

  /**
   * Carries the link string of the tapped link.
   */
  data class LinkClick(
    val link: String
  ) : CardDetailEvent

  data object EligiblePurchaseDialogDismissed : CardDetailEvent

  /**
   * Wraps a failed API result; the star accepts a failure of any error type.
   */
  data class ShowDataLoadError(
    val errorResponse: ApiResult.ApiFailure<*>
  ) : CardDetailEvent

  data object SmartBufferDialogClosed : CardDetailEvent

  data object SmartBufferLearnMoreClicked : CardDetailEvent

  data object CardInfoDataRefreshClick : CardDetailEvent

  data object ShowCardNumberClicked : CardDetailEvent

  data object CopyCardNumberClicked : CardDetailEvent

  data object CopyCardCtaClicked : CardDetailEvent

  data object GPayAddClicked : CardDetailEvent

  data object GPayAddedClicked : CardDetailEvent

  data object EditCancelButtonClicked : CardDetailEvent

  data object EditCancelDialogCloseClicked : CardDetailEvent

  data object RequestPlanDialogCloseClicked : CardDetailEvent
}
