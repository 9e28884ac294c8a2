/*
 * Holds the dependencies and shared state of the MibeRa details screen, which MibeRaEventConsumer
 * reads through the presenter to track events, refresh the user and navigate. The page must be
 * assigned before any intent arrives. The state is a Compose mutable state that starts from a
 * default MibeRaDetailsState, and disposables collects subscriptions.
 */
package app.wellanex

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.pelvofen.content.PrepurchasesFlowCopies
import events.UiEventHandler
import app.money.MoneyFormatter2
import app.mibera.mapper.RequestTransformer
import app.user2.User2
import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mibera.MibeRaDetailsState

/**
 * trackingGateway and storedUser are public so that MibeRaEventConsumer can reach them
 * through presenter.run.
 */
class MibeRaDetailsPresenter(
  val notificationCenterEventHandler: UiEventHandler<ScreenIntent>,
  val mibeRaEducationInfo: PrepurchasesFlowCopies,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiMapper: RequestTransformer,
  val moneyFormatter: MoneyFormatter2,
  val trackingGateway: CombinedAnalyticsTracker,
  val storedUser: User2,
) {

  val disposables = CompositeDisposable()
  /**
   * Must be assigned before MibeRaEventConsumer handles any intent, or reading it throws.
   */
  lateinit var page: MibeRaDetailsPage

  val state = mutableStateOf(MibeRaDetailsState())

  /**
   * The other constructor arguments are not parameters here, so an implementation has to supply
   * them itself.
   */
  interface MibeRaDetailsPresenterFactory {
    fun create(notificationCenterEventHandler: UiEventHandler<ScreenIntent>,
        mibeRaEducationInfo: PrepurchasesFlowCopies): MibeRaDetailsPresenter
  }
}
