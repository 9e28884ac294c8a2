/*
 * Holds the dependencies and the lazily built view model for the loan amount page, and gives
 * HelpCenterComponent its loading view, scheduler and help service. Four values are supplied for
 * each page through the assisted Factory; the rest, including the named loading-state url, come
 * from the dependency graph. The view model is created on first access by LoanAmountStateFactory,
 * which is handed this presenter.
 */
package com.eldarix.checkout.implementation.compose.pages

import analytics.CombinedAnalyticsTracker as AnalyticsSession
import checkout.flow.CheckoutPfData.CheckoutPfLoanAmountData
import checkout.flow.LoanAmountPresenter as LoanSubmitPresenter
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import app.copy.render.CopyRenderer as AffirmCopyParser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.featureflags2.ExperimentRegistry
import app.amount.AmountFormatter
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Named
import app.amount.events.AmountEntryEvent
import app.renlevel.LoanAmountStateFactory
import app.loanamount.LoanAmountViewModel
import app.locale.LocaleResolver
import app.money.MoneyFormatter2 as MoneyFormatter
import app.core.StringResolver
import events.UiEventHandler

/**
 * Presenter for the loan amount screen.
 */
class LoanAmountPresenter @AssistedInject constructor(
  @Assisted val loanAmountData: CheckoutPfLoanAmountData,
  @Assisted private val eventHandler: UiEventHandler<AmountEntryEvent>,
  @Assisted val loanSubmitPresenter: LoanSubmitPresenter,
  @Assisted val productArea: ProductArea,
  val moneyFormatter: MoneyFormatter,
  val localeResolver: LocaleResolver,
  val contextualFAQList: ScreenFaqRegistry,
  val faqPathProvider: HelpService,
  val stringGetter: StringResolver,
  val affirmCopyParser: AffirmCopyParser,
  val trackingGateway: AnalyticsSession,
  val numberFormatter: AmountFormatter,
  val experimentation: ExperimentRegistry,
  val guaranteeGateway: GuaranteeGateway,
  @Named("loanAmountLoadingStateUrl") loanAmountLoadingStateUrl: String,
  override val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler
) : HelpCenterComponent {
  /**
   * Null when the page data has no merchant; it is read again on every access and never cached.
   */
  internal val merchantAri: String?
    get() = loanAmountData.loanAmountPageData.merchant?.ari
  /**
   * Created once per presenter, so anything added to it is released together when it is disposed.
   */
  internal val disposables = CompositeDisposable()
  /**
   * lateinit: it must be assigned before loadingState is read, or that read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: LoanAmountPage
  /**
   * Built once, on first read: the factory is constructed with this presenter and the
   * loading-state url and then invoked; the url is a plain constructor parameter that only this
   * lambda captures.
   */
  val viewModel: LoanAmountViewModel by lazy {
    LoanAmountStateFactory(this, loanAmountLoadingStateUrl)()
  }
  override val loadingState: HelpView get() = page

  /**
   * Exposes uiScheduler under the name HelpCenterComponent expects; helpCenterGateway likewise
   * returns faqPathProvider.
   */
  override val mainScheduler: Scheduler get() = uiScheduler

  override val helpCenterGateway: HelpService get() = faqPathProvider

  @AssistedFactory
  interface Factory {
    fun create(
      loanAmountData: CheckoutPfLoanAmountData,
      eventHandler: UiEventHandler<AmountEntryEvent>,
      loanSubmitPresenter: LoanSubmitPresenter,
      productArea: ProductArea
    ): LoanAmountPresenter
  }
}
