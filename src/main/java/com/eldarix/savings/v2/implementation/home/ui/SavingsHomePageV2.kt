/*
 * Hosts the savings home screen as a Compose view that draws the presenter's state and sends user
 * actions back as HomeEvents. The presenter is created lazily from the factory with this view's
 * event handler and a SavingsActionHandler wrapping the view. Composable callbacks push events
 * into `uiEvents` or rewrite the presenter state through read, copy and set. Attaching to a window
 * wires the presenter to this view, subscribes an observer to the event stream, loads metadata and
 * records tracking. Detaching clears the subscriptions, so a later attach starts a new set.
 */
package com.eldarix.savings.v2.implementation.home.ui

import permissions.ActivityResult
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.chatbot.exit.ChatbotHost
import app.copy.render.CopySpanFactory
import app.bottomsheet.DialogCallbacks
import app.rx.subjects.EventRelay
import app.featureflags2.ExperimentRegistry
import homecontent.SavingsHome
import app.activities.ui2.SavingsHomeContent
import app.activities.ui2.BalanceCard
import app.account.metadata.MetadataState
import app.checkout.ui.MoneyHeroComponentDimens
import app.checkout.ui.OpenSavingsTab
import app.resources.savings.DimenIds
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import savings.home.BalanceKind
import theme.getDimensions
import savings.home.SavingsHomePresenter
import app.activities.ui2.AddressRemediationDialog
import homepresenter.SavingsHomePresenterObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import app.analytics.eliza.LiveChatManager
import navigation3.NavigationHost
import app.tabs.PageDelegate
import analytics.events5.AnalyticsEvent2
import app.checkout.ui.SavingsActionHandler
import app.savings9.SavingsEvents
import theme.AppTheme
import app.copy.compose.ArrayDispatcher
import tracking.TrackingGateway
import events.UiEventHandler

class SavingsHomePageV2(
    context: Context,
    attrs: AttributeSet?,
    private val affirmThemeProvider: ArrayDispatcher,
    val presenterFactory: SavingsHomePresenter.PresenterFactory,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: TrackingGateway,
    override val experimentation: ExperimentRegistry,
    override val liveChatCoordinator: LiveChatManager,
    override val activityResultEventBus: EventRelay<ActivityResult>,
    private val activity: Activity,
    private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) : AbstractComposeView(context, attrs), SavingsHomePresenter.HomeView, ChatbotHost {

    val applicationId: String = "com.eldarix.central"
    /**
     * Lazy creation postpones the factory call until `uiEvents`, declared below, is already
     * initialised. With LazyThreadSafetyMode.NONE the first access must not race across threads.
     */
    internal val presenter: SavingsHomePresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            uiEvents,
            SavingsActionHandler(this),
        )
    }

    val uiEvents = UiEventHandler<SavingsHomePresenter.HomeEvent>()
    val disposable = CompositeDisposable()
    override val activityForChatbot: Activity
        get() = activity

    override val disposableForChatbot: CompositeDisposable
        get() = disposable

    lateinit var delegate: PageDelegate

    /**
     * Top inset in pixels, observed by [Content]
     */
    private val insetTopState = mutableIntStateOf(0)
    /**
     * Backed by Compose int state, so setting a new inset recomposes Content.
     */
    var insetTop: Int
        get() = insetTopState.intValue
        set(value) {
            insetTopState.intValue = value
        }

    override fun setLoading2(isLoading: Boolean) {
        // Copies the current state and changes only isLoading, leaving every other field as it
        // was.
        presenter.setState(presenter.getState().copy(isLoading = isLoading))
    }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // Converts the pixel inset to dp with the current density; for example, 48 px at
            // density 2 becomes 24.dp.
            val topInsetDp = with(LocalDensity.current) { insetTop.toDp() }
            AppTheme {
                HomePageWrapper(this, topInsetDp)
            }
        }
    }

    @Composable
    private fun HomePageWrapper(homePage: SavingsHomePageV2, topInsetDp: Dp) {
        SavingsHome(topInsetDp) {
            // The state is read again on each composition, so the card and the content always draw
            // the same snapshot.
            val uiState = homePage.presenter.getState()
            // The money hero's balance header in its default panel state: the available balance,
            // the settings (savings management) and chat entries and the balance's sections.
            val heroDimens = MoneyHeroComponentDimens(0.dp, 1f, getDimensions().size9.value.sp, getDimensions().size8,
                dimensionResource(DimenIds.money_hero_default_height), getDimensions().size5.value.sp, getDimensions().size4,
                1f, 0f, getDimensions().size10, 1f, 1f)
            BalanceCard(
                metadata = uiState.metadataStateModel,
                params = heroDimens,
                onShowManagementClick = { homePage.uiEvents.accept(SavingsHomePresenter.HomeEvent.SavingsManagementClicked) },
                onInfoClick = { metadata: MetadataState, section: MetadataState.MetadataSection ->
                    homePage.uiEvents.accept(SavingsHomePresenter.HomeEvent.ShowTooltipBottomSheet(section.info,
                        if (section == metadata.interest) BalanceKind.Interest else BalanceKind.Balance))
                },
                shouldDecreaseBalanceFontSize = {},
                // The balance's bounce has played: the metadata's shakeItGood is cleared.
                finishedAnimation = {
                    val state = homePage.presenter.getState()
                    homePage.presenter.setState(state.copy(metadataStateModel = state.metadataStateModel?.let { MetadataState.copy(it, false) }))
                },
                onExpandClick = { homePage.uiEvents.accept(SavingsHomePresenter.HomeEvent.AvailableBalanceExpandedTapped) },
                uiState = uiState,
                onChatIconClick = { OpenSavingsTab(homePage).invoke() },
                uiEventHandler = homePage.uiEvents,
                affirmCopyToAnnotatedStringMapper = homePage.affirmCopyToAnnotatedStringMapper,
            )
            // Receives the same handler as the balance card, so both send into one event stream.
            SavingsHomeContent(uiState, homePage.uiEvents)
            // The metadata asked for the user's address: the remediation copy's prompt, whose button opens its page.
            uiState.addressRemediationNotificationState?.let {
                // The first callback dismisses the dialog and the second starts the address web
                // flow.
                AddressRemediationDialog(it, { homePage.uiEvents.accept(SavingsHomePresenter.HomeEvent.DismissAddressRemediationDialog) },
                    { homePage.uiEvents.accept(SavingsHomePresenter.HomeEvent.AddressRemediationWebFlow) })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(presenter) {
            // Links the presenter back to this view before events start arriving.
            page = this@SavingsHomePageV2
            val subscription = uiEvents.events
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(SavingsHomePresenterObserver(this))
            // Goes into the presenter's bag, which onDetachedFromWindow clears. clear() disposes
            // the contents but keeps the bag usable for the next attach.
            disposables += subscription
            // Runs on every attach; forceRefresh false leaves the choice of whether to refetch to
            // loadMetadata.
            loadMetadata(forceRefresh = false)
            trackingGateway.trackPage(SavingsEvents.savingsHomePage)
            pendingState = performanceTracker.startTrace(AnalyticsEvent2.SAVINGS_HOME_SHOWN)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This is the bag exposed to the chatbot host, so its subscriptions also end when the view
        // detaches.
        disposable.clear()
        presenter.disposables.clear()
    }

    fun showToastResId(@StringRes resId: Int) {
        // Uses the view's context and the short toast duration.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
