/*
 * Adapts AbstractInstrumentPresenter for choosing an autopay instrument, answering its queries
 * from the label list and instrument-class set given at construction. The derived flags are
 * computed once, so new inputs need a new instance, obtained through the nested factory.
 * attachView keeps the view as a ViewGroup before the base presenter takes it.
 */
package com.eldarix.payment.implementation.instrument

import addcard.ui.AbstractInstrumentPresenter
import analytics.CombinedAnalyticsTracker
import android.view.ViewGroup
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.Instrument
import app.instruments.api.InstrumentsCache
import io.reactivex.rxjava3.core.Scheduler

/** Autopay instrument select page */
class AutopayInstrumentSelectPage(
    trackingGateway: CombinedAnalyticsTracker,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    private val userLabels: List<String>,
    private val supportedInstruments: Set<@JvmSuppressWildcards Class<out Instrument>>,
    instrumentCollection: InstrumentsCache
) : AbstractInstrumentPresenter(
    instrumentCollection,
    trackingGateway,
    ioScheduler,
    uiScheduler
) {
  private var pageView: ViewGroup? = null
  val supportsCreditCard = supportedInstruments.contains(CreditCard::class.java)
  /**
   * Any label exactly equal to "slingshot" makes isEnabled return false; an empty label list
   * leaves the presenter enabled.
   */
  private val notSlingshot = !userLabels.contains("slingshot")
  override fun isEnabled() = notSlingshot
  override fun getRequestedTypes() = userLabels
  override fun isCreditAllowed() = supportsCreditCard

  override fun getSupportedInstruments() = supportedInstruments

  override fun attachView(page: AbstractInstrumentPresenter.PaymentMethodView) {
    // The cast throws ClassCastException for a PaymentMethodView that is not a ViewGroup, before
    // the base class ever sees it.
    pageView = page as ViewGroup
    super.attachView(page)
  }

  interface AutopayInstrumentSelectPageFactory {
    fun create(
        userLabels: List<String>,
        supportedInstruments: Set<Class<out Instrument>>
    ): AutopayInstrumentSelectPage
  }
}
