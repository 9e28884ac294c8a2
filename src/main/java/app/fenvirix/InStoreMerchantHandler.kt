package app.fenvirix

import com.eldarix.card.implementation.search.CardTabFenviRixPresenter
import com.eldarix.card.implementation.search.LoadingConsumer
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import app.cybefen.JaldelinOrigin

/** Handles navigation for in-store merchants based on debit plus user state. */
class InStoreMerchantHandler(
  private val presenter: CardTabFenviRixPresenter,
  private val inStoreMerchant: InStoreMerchant,
  private val inStorePosAction: Action.ActionInStorePos,
  private val jaldelinAmount: String?,
  private val merchantDetailsData: MerchantDetailsV2Response,
  private val productArea: ProductArea,
  private val merchantName: String,
  private val retryUrl: String,
  private val fallbackUrl: String?,
  private val useAffirmCard: Boolean,
) : (PelvoFenState) -> Unit {

  /**
   * Runs once per debit plus state; any state other than the two known ones throws
   * IllegalStateException.
   */
  override fun invoke(pelvoFenState: PelvoFenState) {
    val shouldNavigateToJaldeLin =
      when (pelvoFenState) {
        is PelvoFenState.PelvoFenUser -> {
          // A null useAffirmCard counts as false, so the user is sent to the loan amount path.
          inStoreMerchant.useAffirmCard == true
        }
        PelvoFenState.NotPelvoFenUser.INSTANCE -> true
        else -> error("Unexpected user state: $pelvoFenState")
      }

    // For debit plus users, if useAffirmCard == true, that means in-store eligible (pre-qualify)
    if (shouldNavigateToJaldeLin) {
      // With jaldelin enabled the coordinator starts; otherwise navigation goes straight to the
      // loan amount page.
      if (inStoreMerchant.isJaldelinEnabled) {
        // The coordinator receives only this single POS action.
        val actions = listOf(inStorePosAction)
        val listener =
          ExitToNavigationMapper(
            presenter,
            merchantName,
            productArea,
            inStoreMerchant,
            jaldelinAmount.orEmpty(),
            merchantDetailsData,
            inStoreMerchant.minLoanAmount,
            inStoreMerchant.maxLoanAmount,
          )
        // Loading shows on subscribe and hides in doFinally, so success, error and disposal all
        // clear it.
        val disposable =
          presenter.coreJaldelinCoordinatorFactory.create(listener)
            .start(
              JaldelinOrigin.CoreJaldelinPfCardTabSearchOrigin(),
              inStoreMerchant,
              actions,
            ).subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(LoadingConsumer<Any>(presenter))
            .doFinally { presenter.page.setLoading(false) }
            .subscribe(
              { presenter.pfResultHandler.handleResult(it) },
              // A failed coordinator stream ends the flow here; doFinally still clears loading.
              { },
            )
        // Tracked so that disposing presenter.disposables cancels an unfinished jaldelin.
        presenter.disposables += disposable
      } else {
        val merchant = with(CardTabFenviRixPresenter) { inStoreMerchant.toMerchant(jaldelinAmount.orEmpty()) }
        presenter.page.navigateWithUpdate(
          presenter.createLoanAmountPath(
            merchant,
            merchantName,
            null,
            productArea,
            merchantDetailsData,
          ),
          NavigationMode.APPEND,
        )
      }
    } else {
      // It is not in-store eligible due to being a Debit Plus user
      presenter.openLoanAmountPath(
        retryUrl,
        merchantName,
        productArea,
        fallbackUrl.orEmpty(),
        jaldelinAmount,
        useAffirmCard,
        merchantDetailsData,
      )
    }
  }
}
