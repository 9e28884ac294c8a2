/*
 * Maps a guarantee flow exit to a navigation effect, wrapped in a Single that emits at once. An
 * approved decision reopens merchant details on the stored path. A declined exit either navigates
 * to its own path or rebuilds the merchant path with the decline copy, and any other declined exit
 * does nothing. Every navigation replaces the current screen.
 */
package app.merchant

import app.guarantee.jaldelin.GuaranteePfExit
import app.onboarding.state.PfResult
import com.eldarix.feed.merchantDetails.MerchantDetailsPathImpl
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

class ExitToPathMapper(
  val merchantPath: MerchantDetailsPathImpl,
  val warning: MerchantDetailsPresenter
) : (GuaranteePfExit) -> Single<out PfResult.PfEffect> {

  override fun invoke(exit: GuaranteePfExit): Single<out PfResult.PfEffect> {
    // As a when expression over GuaranteePfExit with just two branches, this compiles only while
    // those two cover every subtype.
    return when (exit) {
      is GuaranteePfExit.DecisionExit -> {
        // Any decision exit other than approved throws UnsupportedOperationException here; it is
        // not returned as an error Single.
        when (exit) {
          is GuaranteePfExit.DecisionExit.ApprovedDecisionExit ->
              Single.just(PfResult.PfEffect.NavigateEffect(merchantPath, NavigationMode.REPLACE_CURRENT))

          else -> throw UnsupportedOperationException("Unsupported exit type: $exit")
        }
      }

      is GuaranteePfExit.DeclinedExit -> {
        when (exit) {
          is GuaranteePfExit.DeclinedExit.DeclinedV2Exit ->
              Single.just(PfResult.PfEffect.NavigateEffect(exit.path, NavigationMode.REPLACE_CURRENT))
          is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
            // Every field is copied from the current path except flowCopy, which takes the flow
            // copy from the decline response.
            val declineMessageRendered = exit.response.data.flowCopy
            val newMerchantDetailsPath = MerchantDetailsPathImpl(
              merchantAri = merchantPath.merchantAri,
              shopOriginInfo = merchantPath.shopOriginInfo,
              flowCopy = declineMessageRendered,
              showVirtualCard = merchantPath.showVirtualCard,
              inStoreMerchant = merchantPath.inStoreMerchant,
              awardAri = merchantPath.awardAri,
              trackingContext = merchantPath.trackingContext,
              searchMatchType = merchantPath.searchMatchType,
              referralProductArea = merchantPath.referralProductArea,
              shouldHideShopActions = merchantPath.shouldHideShopActions
            )
            Single.just(PfResult.PfEffect.NavigateEffect(newMerchantDetailsPath, NavigationMode.REPLACE_CURRENT))
          }

          else -> Single.just(PfResult.PfEffect.DoNothingEffect)
        }
      }
    }
  }
}
