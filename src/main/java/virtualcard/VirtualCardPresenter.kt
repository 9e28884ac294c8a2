/*
 * Keeps the virtual card state in a lazily created view model and rewrites its cardInfo in
 * response to callbacks from VirtualCardView, logging analytics events for copying and adding to
 * wallet. Every update goes through a safe-call copy, so while cardInfo is null nothing changes.
 * The page must be set, which happens when the view attaches, before addCardToWallet or
 * addedToWallet run, since both read it.
 */
package virtualcard

import alerts.SubscriptionStarter
import analytics.CombinedAnalyticsTracker
import app.core.StringResolver
import app.money.MoneyFormatter
import app.network.core.ErrorToastHandler
import vcn.VcnApiHelper
import inappbrowser.InAppBrowserEvents
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

class VirtualCardPresenter(
  locale: Locale,
  private val moneyFormatter: MoneyFormatter,
  private val vcnApiHelper: VcnApiHelper,
  private val errorUtils: ErrorToastHandler,
  private val stringGetter: StringResolver,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val addAffirmCardToWalletUseCase: SubscriptionStarter,
) {

  // Initialized on view attach
  lateinit var page: VirtualCardView

  /**
   * Holds the subscriptions handed to the wallet use case in addCardToWallet.
   */
  private val disposables: CompositeDisposable by lazy {
    CompositeDisposable()
  }

  /**
   * Created on first access; the view reads it whenever it composes.
   */
  val viewModel: CardViewModel by lazy {
    CardViewModel()
  }

  fun onCardNumberVisibilityChange() {
    // The !! is reached only when the safe call found cardInfo non-null, so it flips the current
    // visibility flag.
    viewModel.cardInfo =
      viewModel.cardInfo?.copy(isCardNumberVisible = viewModel.cardInfo!!.isCardNumberVisible.not())
  }

  fun onCardNumberCopiedVisibilityChanged(isCopied: Boolean) {
    if (isCopied) {
      trackingGateway.trackEvent(InAppBrowserEvents.copyCardEvent)
    }
    viewModel.cardInfo = viewModel.cardInfo?.copy(isCardNumberCopied = isCopied)
  }

  fun addCardToWallet(cardToken: String) {
    trackingGateway.trackEvent(InAppBrowserEvents.addToWalletEvent)
    // On success the returned user profile is stored in cardInfo; on failure the reason becomes
    // errorMessage and is also sent to the error handler as an IllegalStateException.
    addAffirmCardToWalletUseCase.refreshSubscription(
      cardToken,
      page,
      vcnApiHelper,
      disposables,
      { userProfile ->
        viewModel.cardInfo = viewModel.cardInfo?.copy(userProfile = userProfile)
      },
      { reason ->
        viewModel.cardInfo = viewModel.cardInfo?.copy(errorMessage = reason)
        errorUtils.handleError(IllegalStateException(reason))
      }
    )
  }

  fun addedToWallet() {
    vcnApiHelper.handleAddedToWallet(page.context)
  }

}
