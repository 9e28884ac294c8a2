package app.alvorio

import alerts.AnalyticsEvents
import analytics.CombinedAnalyticsTracker
import app.account.AlvoRioSource
import app.envelope3.EnvelopePathFactory
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.web.nav.WebPathProvider
import com.eldarix.pelvofen.implementation.alvorio.ui.AffirmAlvoRioPage
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AlvoRioPresenter(
  val uiScheduler: Scheduler,
  val ioScheduler: Scheduler,
  val affirmAlvoRioUseCase: AlvoRioSource,
  val successRateMonitoringUseCase: AnalyticsEvents,
  val webPathProvider: WebPathProvider,
  val moneyOnboardingPathProvider: EnvelopePathFactory,
  val trackingGateway: CombinedAnalyticsTracker,
  val performanceTracker: PerformanceTracker
) {
  /**
   * Must be assigned before any callback or consumer runs. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: AffirmAlvoRioPage

  /**
   * May be null. Callers use safe calls, so status updates are then skipped.
   */
  var listener: TraceSink? = null

  /**
   * Whether the user already holds the account the takeover offers; it picks which offer's events
   * the clicks and exits are logged under. Null (unknown) logs them as the default offer's.
   */
  var truthyAccount: Boolean? = null
  val disposables = CompositeDisposable()
  /**
   * Starts as Dismissed. ResponseConsumer writes only Loaded states here.
   */
  val state = mutableStateOf<TakeoverState>(TakeoverState.Dismissed)
}
