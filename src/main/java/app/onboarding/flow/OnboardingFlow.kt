/*
 * Holds the dependencies and mutable state shared by one onboarding screen's Rx callbacks. That
 * state is the page they update, the iovation blackbox they write, a CompositeDisposable for
 * subscriptions, and the set of slide positions already reported. page is lateinit, so anything
 * touching it must run after it is assigned. trackImpression logs each slide position at most once
 * per instance.
 */
package app.onboarding.flow

import analytics.CombinedAnalyticsTracker
import com.eldarix.auth.network.api.service.AuthPublicApiService
import com.eldarix.onboarding.implementation.OnboardingPage
import device.blackbox.DevicePrintSource
import app.featureflags2.ExperimentRegistry
import guest.GuestModePathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import app.input2.LocaleProvider
import onboarding.nav.OnboardingNavigator
import app.performance.PerformanceTracker
import app.rx.subjects.ValueRelay
import app.onboarding.state.PfResultHandler
import app.verify.PfLoginFlowFactory
import onboarding.OnboardingSlideType

class OnboardingFlow(
  val trackingGateway: CombinedAnalyticsTracker,
  val authPfCoordinatorFactory: PfLoginFlowFactory,
  val pfResultHandler: PfResultHandler,
  val performanceTracker: PerformanceTracker,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val onPfComplete: OnboardingAuthResultHandler,
  val guestModePathProvider: GuestModePathProvider,
  val logoutCoordinator: OnboardingNavigator,
  val experimentation: ExperimentRegistry,
  val baseUrl: String,
  val publicApiService: AuthPublicApiService,
  localeResolver: LocaleProvider,
  val onboardingConfiguration: OnboardingSlideSource,
  val deviceIdHolder: ValueRelay<String>,
  val deviceIdentityManager: DevicePrintSource,
) {

  val disposables = CompositeDisposable()

  lateinit var page: OnboardingPage

  val impressedElements = LinkedHashSet<Int>()

  /**
   * Volatile so that a blackbox written by IovationBlackboxSetter on one thread is seen by readers
   * on another.
   */
  @Volatile
  var iovationBlackbox: String = ""

  /**
   * Read once at construction, so later locale changes in localeResolver are not reflected here.
   */
  val locale: Locale = localeResolver.locale

  fun trackImpression(position: Int) {
    if (position in impressedElements) {
      return
    }

    // Recorded before the lookup below. A position outside OnboardingSlideType.entries still throws
    // IndexOutOfBoundsException, but it stays stored and later calls return early. With 3 entries,
    // position 3 throws once and is then skipped.
    impressedElements.add(position)

    // position indexes OnboardingSlideType.entries, so position 0 reports the first entry's event
    // and element.
    val impressionTrackingEvent =
      OnboardingSlideType.entries[position].impressionTrackingEvent
    val impressedElement = OnboardingSlideType.entries[position].impressedElement

    trackingGateway.logEvent(impressionTrackingEvent)
    trackingGateway.trackInteraction(impressedElement)
  }
}
