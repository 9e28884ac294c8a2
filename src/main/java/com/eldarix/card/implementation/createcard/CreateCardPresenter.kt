/*
 * Backs the create card screen by holding its injected formatters, providers, trackers and
 * schedulers, along with the cached page and credit info. These are public so
 * PresenterEventConsumer can act on each Event. Lifecycle and dialog callbacks become calls on the
 * page or on the installment action listener. page and creditInfo are lateinit, so any callback or
 * event that reads one before it is assigned throws UninitializedPropertyAccessException.
 */
package com.eldarix.card.implementation.createcard

import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher

import analytics.CombinedAnalyticsTracker

import app.createcard.CreateCardHideErrorAction
import app.createcard.CreateCardLoadingState
import app.createcard.CreateCardStateFactory
import app.createcard.EventForwarder
import app.createcard.ExitToPathMapper
import app.createcard.PresenterErrorMapper
import app.createcard.StateHolder

import app.featureflags2.ExperimentRegistry

import app.dialogs.HomePathListener
import app.dialogs.LifecycleListener

import app.eligibility.GuaranteeCopiesSource

import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.guarantee.decline.GuaranteeDeclineView

import app.guarantee.jaldelin.PromptTab
import app.guarantee.jaldelin.PromptVariant

import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView

import app.installment.action.InstallmentActionListener
import app.installment.action.SupportHost

import app.fenvirix.CardTabFenviRixPathProvider

import app.money.MoneyFormatter

import app.onboarding.state.PfResultHandler

import app.tabs.HomePathProvider
import app.tabs.NavTab

import app.ui.ListView
import app.ui.ViewScope

import app.user2.User2 as User

import app.web.nav.WebPathProvider

import app.editorial.EditorialDetailsPathFactory

import loaders.ChangeObserverFactory

import mileza.MileZaEduPathProvider

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.superapp.api.models.DeclineCopyCta
import navigation3.NavigationMode

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.Locale

/**
 * Presenter for the create card screen.
 */
class CreateCardPresenter(
    val moneyFormatter: MoneyFormatter,
    val locale: Locale,
    val storedUser: User,
    override val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val viewScope: ViewScope,
    val navigationActionClickHandler: InstallmentActionListener,
    val guaranteeCopiesUseCase: GuaranteeCopiesSource,
    val ioDispatcher: IoDispatcher,
    val faqPathProvider: HelpService,
    val trackingGateway: CombinedAnalyticsTracker,
    val webPathProvider: WebPathProvider,
    val guaranteeCoordinatorFactory: ChangeObserverFactory,
    val pfResultHandler: PfResultHandler,
    val homePathProvider: HomePathProvider,
    val cardTabFenviRixPathProvider: CardTabFenviRixPathProvider,
    val uiMapper: CreateCardStateFactory,
    val mileZaEduPathProvider: MileZaEduPathProvider,
    val editorialDetailsPathProvider: EditorialDetailsPathFactory,
    val experimentation: ExperimentRegistry,
) : VcnHandlerPresenter, LifecycleListener, HelpCenterComponent {

    /**
     * Created on first access and starts in the shared CreateCardLoadingState instance.
     */
    val viewModel: StateHolder by lazy { StateHolder(CreateCardLoadingState.INSTANCE) }
    /**
     * Holds the guarantee subscriptions and the help-center subscription added by the event
     * consumer, so disposing it cancels them together.
     */
    val disposables = CompositeDisposable()

    //Cached Data Values
    lateinit var page: CreateCardPage
    /**
     * PresenterEventConsumer reads this for the jaldelin amount, the editorial path and
     * installment actions.
     */
    lateinit var creditInfo: InstallmentInfo

    /**
     * The page must implement this, because loadingState returns page as a CreateCardView.
     */
    interface CreateCardView :
        ListView,
        SupportHost,
        HelpView,
        GuaranteeDeclineView,
        HomePathListener

    /**
     * Events emitted by the create card screen
     */

    sealed interface Event {
        /**
         * For example, stateChange "opened" prints as
         * TrackStateChange(stateChange=State(name=opened)), while equality still compares only the
         * plain string.
         */
        data class TrackStateChange(val stateChange: String) : Event {
            // The state change is printed in its wrapped form
            override fun toString(): String = "TrackStateChange(stateChange=State(name=$stateChange))"
        }

        data class TrackImpression(val impressionName: String) : Event
        data class TrackInteraction(val interactionName: String) : Event
        data object GetPrequalifiedClicked : Event
        data object SeeSelectStoresClicked : Event
        data object CreateCardClicked : Event

        data class DeclineInfoUrlClicked(val url: String) : Event
        data object LearnMoreClicked : Event
        data class AppNavActionClicked(val action: AppNavigationActionV1) : Event
        data object InfoIconClicked : Event
        data class DeclineCtaClicked(val cta: DeclineCopyCta) : Event
        data object GenericDeclinePrimaryClicked : Event
        data object GenericDeclineSecondaryClicked : Event
        data object PillClicked : Event
    }

    /**
     * Satisfies HelpCenterComponent with the same HelpService held as faqPathProvider.
     */
    override val helpCenterGateway: HelpService
        get() = faqPathProvider

    /**
     * Despite the name, this returns the cached page, so every showItem or setLoading call goes
     * through page.
     */
    override val loadingState: CreateCardView
        get() = page

    override val mainScheduler: Scheduler
        get() = uiScheduler

    /**
     * Continuing passes null as the result to the installment action listener.
     */
    override fun onContinue() {
        navigationActionClickHandler.onResult(null)
    }

    override fun onCancel() {
        loadingState.navigateToPayments()
    }

    override fun onRetry() {
    }

    /**
     * onStart and onStop both rebuild the card tab's home paths and show them on the page.
     */
    override fun onStart() {
        val paths = homePathProvider.build(navTab = NavTab.CARD)
        page.showItems(paths)
    }

    override fun onStop() {
        val paths = homePathProvider.build(navTab = NavTab.CARD)
        page.showItems(paths)
    }

    fun requestGuarantee(
        navDestination: ExitToPathMapper,
        promptTab: PromptTab? = null,
        forceShowJaldelin: PromptVariant.ForceShowGuaranteePf? = null,
    ) {
        // subscribeOn runs the load on ioScheduler and observeOn delivers its result on
        // uiScheduler. Loading is switched on at subscribe time, and CreateCardHideErrorAction
        // runs after success, error or disposal.
        val guaranteeSingle = guaranteeCoordinatorFactory.observe(navDestination, true)
            .load(promptTab, forceShowJaldelin)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(SubscribeLoadingConsumer(this))
            .doFinally(CreateCardHideErrorAction(this))

        // Errors go to PresenterErrorMapper and the success value goes to an EventForwarder for
        // this presenter.
        disposables += guaranteeSingle.subscribeBy(
            onError = PresenterErrorMapper(),
            onSuccess = EventForwarder(this)
        )
    }

    /**
     * Only the view scope and the action listener are supplied on each call.
     */
    fun interface CreateCardPresenterFactory {
        fun create(
            viewScope: ViewScope,
            navigationActionClickHandler: InstallmentActionListener
        ): CreateCardPresenter
    }
}
