/*
 * Builds the page stack for the card activation deep link: the home tabs for DEBIT_PLUS, then one
 * activation page chosen from the card PIN status. The status is fetched on the io scheduler, and
 * CardPinCodeStateMapper appends the page to the tab list it was given.
 */
package app.pelvofen.activation

import affirm.state.CardPinCodeStatus
import app.cardpin.GetCardPinCodeRequiredUseCase
import app.cardpin.envelope.EnvelopeNavigator2
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.api.PelvoFenActivateAction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

class PelvoFenDeepLinkHandler(
    private val homePathProvider: HomePathProvider,
    private val activatePhysicalCardPathProvider: EnvelopeNavigator2,
    private val getCardPinCodeRequiredUseCase: GetCardPinCodeRequiredUseCase,
    private val ioScheduler: Scheduler
) : ItemsFetcher {

  /**
   * Any action other than PelvoFenActivateAction throws when this is called, instead of returning
   * a failed Single.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> = when (action) {
    PelvoFenActivateAction -> {
      // A fresh mutable copy per call, so the mapper can append without touching the provider's
      // list.
      val tabPaths = homePathProvider.build(NavTab.DEBIT_PLUS)
          .toMutableList()
      getCardPinCodeRequiredUseCase.execute(false, true)
          .subscribeOn(ioScheduler)
          .flatMap(CardPinCodeStateMapper(tabPaths, this))
    }
    else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
  }

  /**
   * Nested, not inner, so it reaches the activation path provider through the handler passed in.
   */
  class CardPinCodeStateMapper(
    private val tabPaths: MutableList<PageOptions>,
    private val deepLinkHandler: PelvoFenDeepLinkHandler
  ) : Function<CardPinCodeStatus, Single<List<PageOptions>>> {
    override fun apply(cardPinCodeState: CardPinCodeStatus): Single<List<PageOptions>> {
      return when (cardPinCodeState) {
        is CardPinCodeStatus.CardPinCodeNetworkError,
        is CardPinCodeStatus.CardPinCodeServerError -> {
          // On a network or server error, true is passed where a loaded status passes
          // isCardPinRequired.
          tabPaths.add(deepLinkHandler.activatePhysicalCardPathProvider.open(
              true,
              NoOpAction()
          ))
          // The result is the tabs plus one activation page, so three tab pages become four.
          Single.just(tabPaths)
        }
        is CardPinCodeStatus.CardPinCodeState -> {
          tabPaths.add(deepLinkHandler.activatePhysicalCardPathProvider.open(
              cardPinCodeState.isCardPinRequired,
              NoOpCallback()
          ))
          Single.just(tabPaths)
        }
      }
    }
  }
}
