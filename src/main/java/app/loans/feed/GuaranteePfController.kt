/*
 * Starts the guarantee flow load for a loan feed and reports its mapped result back through
 * callbacks. show picks a fallback page and builds a GuaranteeExitMapper that reads this
 * controller's formatter, locale and home path provider. It then subscribes on the io scheduler
 * and observes on the ui scheduler. dismiss clears every pending subscription, so callbacks from a
 * load still in progress no longer fire.
 */
package app.loans.feed

import analytics.pages2.ProductAreas
import app.money.MoneyFormatter2
import app.onboarding.state.PfResult
import paths.PageOptions
import app.mibera.MibeRaDetailsFactory
import app.pelvofen.content.PrepurchasesFlowCopies
import app.fenvirix.CardTabFenviRixPathProvider
import navigation3.NavigationMode
import app.tabs.HomePathProvider
import app.user2.User2
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import loaders.ChangeObserverFactory
import java.util.Locale

class GuaranteePfController(
  val pelvoFenMibeRaPathProvider: MibeRaDetailsFactory,
  val cardTabFenviRixPathProvider: CardTabFenviRixPathProvider,
  val guaranteeCoordinatorFactory: ChangeObserverFactory,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val moneyFormatter: MoneyFormatter2,
  val locale: Locale,
  val storedUser: User2,
  val homePathProvider: HomePathProvider
) : LoanFeedView {

  private val disposables = CompositeDisposable()

  override fun dismiss() {
    disposables.clear()
  }

  override fun show(
    mibeRaEducationInfo: PrepurchasesFlowCopies?,
    startGuaranteePfLoading: () -> Unit,
    endGuaranteePfLoading: () -> Unit,
    successGuaranteePf: (PfResult) -> Unit,
    pathUpdateType: NavigationMode,
  ) {
    val path: PageOptions =
      if (mibeRaEducationInfo != null && !storedUser.isCardActivated()) {
        pelvoFenMibeRaPathProvider.createDetailsPath(mibeRaEducationInfo)
      } else {
        cardTabFenviRixPathProvider.createSearchPath("", ProductAreas.fenviRix)
      }

    val mapper = GuaranteeExitMapper(this, path, pathUpdateType)
    val loadDisposable =
      guaranteeCoordinatorFactory.observe(mapper, false).load(null, null)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { startGuaranteePfLoading() }
        .doFinally { endGuaranteePfLoading() }
        .subscribeBy(onError = { }, onSuccess = successGuaranteePf)
    disposables += loadDisposable
  }
}
