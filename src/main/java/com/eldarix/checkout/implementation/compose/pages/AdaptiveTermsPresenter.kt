/*
 * Holds the dependencies and state for the adaptive terms page and defines the events it accepts.
 * The view model is built lazily from the pf response in termsData on the first getViewModel call,
 * and AdaptiveTermsEventDispatcher reads and updates its state through that call. The page is
 * assigned after construction and backs loadingState, so it must be set before a term submission
 * shows loading. The HelpCenterComponent members map to the scheduler and help service given at
 * construction, and instances are made through the assisted Factory.
 */
package com.eldarix.checkout.implementation.compose.pages

import app.renlevel.AdaptiveTermsPageState
import app.renlevel.AdaptiveTermsPageStateHolder as AdaptiveTermsPageViewModel
import checkout.review.TermMapper
import app.renlevel.TermBodyData
import app.renlevel.TermsBadgeState
import analytics.CombinedAnalyticsTracker as AnalyticsSession
import checkout.flow.AdaptiveTermsCoordinatorData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.onboarding.state.PfResultHandler
import app.ui.ListView
import app.ui.ResponseCallbacks
import events.UiEventHandler

/**
 * termsData and eventHandler are supplied for each page through Factory.create; every other
 * parameter comes from the dependency graph.
 */
class AdaptiveTermsPresenter @AssistedInject constructor(
  @Assisted internal val termsData: AdaptiveTermsCoordinatorData,
  @Assisted private val eventHandler: UiEventHandler<AdaptiveTermsEvent>,
  internal val trackingGateway: AnalyticsSession,
  val pfResultHandler: PfResultHandler,
  val contextualFAQList: ScreenFaqRegistry,
  val faqPathProvider: HelpService,
  override val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
) : HelpCenterComponent {
  /**
   * Shared with the dispatcher, which adds each subscription it starts here; disposing it stops
   * all of them together.
   */
  internal val disposables = CompositeDisposable()
  /**
   * lateinit: reading it, directly or through loadingState, before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: AdaptiveTermsPageCompose
  private val viewModel by lazy {
    // Split and core terms may be absent; their null term bodies map to null lists.
    val data = termsData.pfResponse.data
    // Initial state takes the selected ari from termsData, with nothing loading and the dialog
    // hidden; the banner and both term lists come from the response's presentational data.
    AdaptiveTermsPageViewModel(
      AdaptiveTermsPageState(
        termsData = data,
        selectedTermAri = termsData.selectedTermAri,
        isLoading = false,
        termsPageBanner = TermMapper.toTermBadge(data.presentationalData.termBanner),
        splitPayTerms = TermMapper.toTermList(data.presentationalData.terms.splitPay?.termBodies),
        coreTerms = TermMapper.toTermList(data.presentationalData.terms.core?.termBodies),
        showDialog = false,
      ),
    )
  }
  override val loadingState: AdaptiveTermsPage get() = page

  internal fun getViewModel(): AdaptiveTermsPageViewModel = viewModel

  /**
   * mainScheduler and helpCenterGateway give HelpCenterComponent the same uiScheduler and
   * HelpService instance that the dispatcher uses directly.
   */
  override val mainScheduler: Scheduler get() = uiScheduler

  override val helpCenterGateway: HelpService get() = faqPathProvider

  interface AdaptiveTermsPage : ListView, ResponseCallbacks, HelpView
  /**
   * ContinueButtonClicked and TrackTermBadgeShown carry data; every other event is a singleton
   * whose toString returns its own name.
   */
  sealed interface AdaptiveTermsEvent {
    data object CancelButtonClicked : AdaptiveTermsEvent {
      override fun toString(): String = "CancelButtonClicked"
    }

    data object BackButtonClicked : AdaptiveTermsEvent {
      override fun toString(): String = "BackButtonClicked"
    }

    data object DescriptionTextLinkClicked : AdaptiveTermsEvent {
      override fun toString(): String = "DescriptionTextLinkClicked"
    }

    data object DismissBottomSheet : AdaptiveTermsEvent {
      override fun toString(): String = "DismissBottomSheet"
    }

    data object HelpButtonClicked : AdaptiveTermsEvent {
      override fun toString(): String = "HelpButtonClicked"
    }

    data class ContinueButtonClicked(val selectedTerm: TermBodyData) : AdaptiveTermsEvent

    data object TrackCoreTermsShown : AdaptiveTermsEvent {
      override fun toString(): String = "TrackCoreTermsShown"
    }

    data object TrackSplitPayTermsShown : AdaptiveTermsEvent {
      override fun toString(): String = "TrackSplitPayTermsShown"
    }

    data class TrackTermBadgeShown(val termBadge: TermsBadgeState) : AdaptiveTermsEvent
  }

  @AssistedFactory
  interface Factory {
    fun create(
      termsData: AdaptiveTermsCoordinatorData,
      eventHandler: UiEventHandler<AdaptiveTermsEvent>
    ): AdaptiveTermsPresenter
  }
}
