/*
 * Presents the linked-accounts list of payment instruments by extending the shared instrument
 * presenter with this screen's choices. It accepts six instrument classes, allows credit, requests
 * the "affirm" type and includes inactive instruments. When the web-view flag is on, updateViews
 * only shows loading on the attached view and skips the shared rendering. attachView stores the
 * view before delegating, so that updateViews can reach it.
 */
package settings.ui

import android.view.ViewGroup
import addcard.ui.AbstractInstrumentPresenter
import analytics.CombinedAnalyticsTracker
import app.featureflags2.ExperimentRegistry
import app.instruments.api.InstrumentsCache
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.Taa
import com.eldarix.instruments.network.api.models.UkBacs
import feature.flags2.FeatureFlags
import io.reactivex.rxjava3.core.Scheduler

class LinkedAccountsPresenter(
  instrumentCollection: InstrumentsCache,
  trackingGateway: CombinedAnalyticsTracker,
  experiments: ExperimentRegistry,
  ioScheduler: Scheduler,
  uiScheduler: Scheduler,
  profileConfiguration: FeatureFlags) : AbstractInstrumentPresenter(
    instrumentCollection,
    trackingGateway,
    ioScheduler,
    uiScheduler) {
  /**
   * Holds the same object that was passed to attachView; reading it before attachView has run
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var pageView: ViewGroup

  /**
   * Exposes the same tracker that was also handed to the superclass constructor.
   */
  val pageTrackingGateway: CombinedAnalyticsTracker = trackingGateway
  private val experiments: ExperimentRegistry = experiments
  private val profileConfiguration: FeatureFlags = profileConfiguration
  /**
   * Built once per presenter and returned unchanged by getSupportedInstruments, so every call sees
   * the same six classes.
   */
  private val supportedCreditInstruments = setOf(
      Pad::class.java,
      Ach::class.java,
      CreditCard::class.java,
      DebitCard::class.java,
      Taa::class.java,
      UkBacs::class.java
  )

  override fun getSupportedInstruments(): Set<Class<out Instrument>> {
    return supportedCreditInstruments
  }

  override fun isCreditAllowed(): Boolean = true

  override fun getRequestedTypes(): List<String> {
    return listOf("affirm")
  }

  override fun includesInactive(): Boolean = true

  override fun updateViews() {
    // The flag is read on every call, so the choice between loading and the shared rendering can
    // differ from one update to the next.
    if (profileConfiguration.isWebViewEnabled) {
      (pageView as AbstractInstrumentPresenter.PaymentMethodView).showLoading()
    } else {
      super.updateViews()
    }
  }

  override fun attachView(view: AbstractInstrumentPresenter.PaymentMethodView) {
    // Assigned before super.attachView, so any updateViews reached from it finds pageView initialised.
    // The cast in updateViews holds because the same object is stored here.
    pageView = view as ViewGroup

    super.attachView(view)
  }
}
