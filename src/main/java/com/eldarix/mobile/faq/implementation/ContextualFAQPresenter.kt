/*
 * Supplies the HelpCenterComponent contract to the FAQ page: the help service, the IO and UI
 * schedulers, and the page itself as the loading view. The page creates it through
 * PresenterFactory, sets page on attach and disposes disposables on detach.
 */
package com.eldarix.mobile.faq.implementation

import analytics.CombinedAnalyticsTracker
import app.help.HelpCenterComponent
import app.help.HelpScreen
import app.help.HelpService
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ContextualFAQPresenter (
  val faqPathProvider: HelpService,
  val trackingGateway: CombinedAnalyticsTracker,
  origin: HelpScreen,
  override val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
): HelpCenterComponent {

  interface PresenterFactory {
    fun create(origin: HelpScreen): ContextualFAQPresenter
  }

  override val mainScheduler: Scheduler
    get() = uiScheduler

  override val helpCenterGateway: HelpService
    get() = faqPathProvider

  /**
   * Reads the lateinit page, so reading it before the page assigns itself throws
   * UninitializedPropertyAccessException.
   */
  override val loadingState: HelpView
    get() = page
  lateinit var page: ContextualFAQPage

  /**
   * A when used as a value must cover every HelpScreen case, so a new HelpScreen value does not
   * compile until it gets a name here; for example, SPAA_AUTOPAY yields Split Pay Autopay Screen.
   */
  val originName = when (origin) {
    HelpScreen.BUY -> "Buy Screen"
    HelpScreen.AMOUNT -> "Amount Screen"
    HelpScreen.ACTIVE_CARD -> "Active Card Screen"
    HelpScreen.VCN_LOAN_DETAIL -> "VCN Loan Details Screen"
    HelpScreen.POS_LOAN_DETAIL -> "POS Loan Details Screen"
    HelpScreen.SELECT_PAYMENT -> "Select Payment Screen"
    HelpScreen.AUTOPAY -> "Autopay Screen"
    HelpScreen.SPAA_AUTOPAY -> "Split Pay Autopay Screen"
    HelpScreen.SETTINGS -> "Settings"
    HelpScreen.REVIEW_POPUP -> "Review Popup"
    HelpScreen.GUARANTEE_APPROVED -> "Guarantee Approved"
    HelpScreen.GUARANTEE_DENIED -> "Guarantee Denied"
    HelpScreen.GUARANTEE_REFRESH -> "Guarantee Refresh"
    HelpScreen.GUARANTEE_PERMLOCKED -> "Guarantee Perm Blocked"
    HelpScreen.BARCODE_PAGE -> "Barcode Page"
    HelpScreen.SAVINGS_FROZEN -> "Savings Account Frozen"
    HelpScreen.AFFIRM_CARD_CHECKOUT -> "Affirm Card Checkout"
  }

  /**
   * Created once per presenter and disposed on detach, after which it cannot be reused.
   */
  val disposables = CompositeDisposable()


}
