/*
 * Handles the merchant details result for a chosen search merchant. It clears loading first.
 * Network and server errors each get their own error screen. On success it prefers the first
 * merchant deeplink shop action, then the first in-store POS action, and otherwise falls back to
 * the loan amount page. The in-store branch waits for a user state value and hands it to
 * InStoreMerchantHandler.
 */
package app.fenvirix

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import card.MerchantDeeplinkData
import com.eldarix.card.implementation.search.CardTabFenviRixPresenter
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode

internal class MerchantDeeplinkResponseHandler(
  private val presenter: CardTabFenviRixPresenter,
  private val merchantDeeplinkData: TrackerV3?,
  private val searchResultType: String,
  private val merchantDetailsData: String?,
  private val merchantAri: String,
  private val eligibilityStatus: Boolean,
  private val merchantName: String,
  private val productArea: ProductArea,
) : (ApiResult<MerchantDetailsV2Response, *>) -> Unit {
  override fun invoke(response: ApiResult<MerchantDetailsV2Response, *>) {
    // Loading is cleared before branching, so every outcome, including an empty body, ends with
    // the indicator off.
    presenter.page.setLoading(false)
    when (response) {
      is ApiResult.SuccessResponse -> {
        // A success with a null body stops here and shows nothing further.
        val merchantDetailsResponse = response.body ?: return
        // Item order in the response decides which action wins, and a deeplink item wins over an
        // in-store item even when both are present.
        val item =
          merchantDetailsResponse.shopActions.data.items.firstOrNull {
            it.action is Action.ActionMerchantDeepLink
          }
        // Both impression calls below share this single read.
        val searchSessionId = presenter.searchSessionId
        if (item != null) {
          // searchResultType fills the merchantAri argument here. offerAri is null if the item's
          // tracker or any link in that chain is null.
          presenter.trackMerchantImpression(
            trackerV3 = merchantDeeplinkData,
            merchantAri = searchResultType,
            searchSessionId = searchSessionId,
            offerAri = item.trackerV3?.interactionMetadata?.clickId,
          )
          val action = item.action as Action.ActionMerchantDeepLink
          val deeplinkUrl = action.data.deepLinkURL
          val deeplinkMerchantAri = item.action.getMerchantAri()
          // This is only non-null when merchantDetailsData is present. Otherwise the URL goes to
          // externalBrowserLauncher instead of the redirect page.
          val deeplinkData =
            if (merchantDetailsData != null && merchantAri != null) {
              MerchantDeeplinkData(
                deeplinkUrl,
                merchantDetailsData,
                merchantAri,
                deeplinkMerchantAri,
              )
            } else {
              null
            }
          if (deeplinkData != null) {
            presenter.page.navigateWithUpdate(
              presenter.deeplinkRedirectPathProvider.createRedirectPath(deeplinkData),
              NavigationMode.APPEND,
            )
          } else {
            presenter.externalBrowserLauncher.matches(deeplinkUrl)
          }
        } else {
          val instoreAction =
            merchantDetailsResponse.shopActions.data.items.firstOrNull {
              it.action is Action.ActionInStorePos
            }
          // Without a deeplink, an impression is tracked only when eligibilityStatus is false, and
          // always with no offer id.
          if (!eligibilityStatus) {
            presenter.trackMerchantImpression(
              trackerV3 = merchantDeeplinkData,
              merchantAri = searchResultType,
              searchSessionId = searchSessionId,
              offerAri = null,
            )
          }
          // A missing in-store action and a null inStoreMerchant both lead to the same
          // openLoanAmountPath call.
          if (instoreAction != null) {
            val inStoreAction = instoreAction.action as Action.ActionInStorePos
            val inStoreMerchant = inStoreAction.data.inStoreMerchant
            if (inStoreMerchant != null) {
              // Only the first user state that passes ExitPredicate is used. The work runs on
              // ioScheduler and the result arrives on uiScheduler, where the handler updates the
              // page.
              val single =
                presenter.isPelvoFenUserHolder.observable()
                  .filter(
                    ExitPredicate,
                  )
                  .firstOrError()
                  .subscribeOn(presenter.ioScheduler)
                  .observeOn(presenter.uiScheduler)
              // Arguments bind by position: merchantDetailsData fills jaldelinAmount,
              // searchResultType fills retryUrl, merchantAri fills fallbackUrl, and
              // eligibilityStatus fills useAffirmCard.
              val disposable =
                single.subscribeBy(
                  onSuccess =
                  InStoreMerchantHandler(
                    presenter,
                    inStoreMerchant,
                    inStoreAction,
                    merchantDetailsData,
                    merchantDetailsResponse,
                    productArea,
                    merchantName,
                    searchResultType,
                    merchantAri,
                    eligibilityStatus,
                  ),
                )
              // Keeping the subscription lets disposing presenter.disposables cancel a pending
              // wait.
              presenter.disposables += disposable
            } else {
              presenter.openLoanAmountPath(
                searchResultType,
                merchantName,
                productArea,
                merchantAri,
                merchantDetailsData,
                eligibilityStatus,
                merchantDetailsResponse,
              )
            }
          } else {
            presenter.openLoanAmountPath(
              searchResultType,
              merchantName,
              productArea,
              merchantAri,
              merchantDetailsData,
              eligibilityStatus,
              merchantDetailsResponse,
            )
          }
        }
      }

      is ApiResult.NetworkError -> {
        presenter.page.showNoInternetError(response)
      }

      is ApiResult.ServerErrorResponse -> {
        // The cast fixes the error body type that showError receives.
        presenter.page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
    }
  }
}
