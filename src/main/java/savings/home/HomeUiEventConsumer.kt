/*
 * Handles each savings home UiEvent by calling back into the SavingsHomePresenter held in
 * viewModel. A branch may log analytics through the presenter's tracker, replace the presenter's
 * state with an updated copy of currentState, or start account linking. It may also navigate by
 * casting presenter.view() to SavingsHomePageV2 and appending a path built from the presenter's
 * path factories. Several branches do nothing when the data they need, such as money-movement
 * metadata, account settings or a link URL, is null. An event that no branch matches throws
 * NoWhenBranchMatchedException.
 */
package savings.home

import analytics.AnalyticsTracker
import app.money.parseFloatAmount
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.savings.v2.implementation.management.path.SavingsManagementPath
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import kotlin.text.StringsKt
import links.LinkOpener
import navigation3.NavigationMode
import savings.actions.PresenterAction
import app.savings9.SavingsEvents
import savings.cards.BalanceCard
import savings.home.SavingsHomePresenter.UiEvent

/**
 * T is unchecked: accept casts every item to UiEvent, so the stream must carry only UiEvent values
 * or it throws ClassCastException.
 */
public class HomeUiEventConsumer<T>(
    @JvmField public val viewModel: SavingsHomePresenter,
) : Consumer<T> {
    override fun accept(t: T) {
        val uiEvent = t as UiEvent
        val presenter = viewModel
        // The trailing integers are default-argument masks of the called helpers.
        when (uiEvent) {
            is UiEvent.TransactionClicked -> {
                val transaction = uiEvent.transaction
                // transaction_type is always present, so each non-null id below adds one entry,
                // and the size check later counts them.
                val map = mutableMapOf(Pair("transaction_type", StringsKt.R(transaction.type, " ", "_")))
                val crbTransactionId = transaction.crbTransactionId
                if (crbTransactionId != null) {
                    map["crb_transaction_id"] = crbTransactionId
                }
                val crbMemoId = transaction.crbMemoId
                if (crbMemoId != null) {
                    map["crb_memo_id"] = crbMemoId
                }
                val tankTransferId = transaction.tankTransferId
                if (tankTransferId != null) {
                    map["tank_transfer_id"] = tankTransferId
                }
                // Only open the details when at least one identifier is known.
                if (map.size > 1) {
                    val view = presenter.view()
                    val action = PresenterAction(presenter, 1)
                    val callback = TransactionDetailCallback(presenter)
                    // The path receives the id map plus an action and a callback bound to the
                    // presenter, then is appended above the home page.
                    val path: EnvelopePath = presenter.transactionDetailPaths.create(action, callback, map)
                    (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
                }
            }
            is UiEvent.RetryClicked -> {
                // The state is replaced with a new SavingsHomeUiState before loadData(true)
                // starts, so none of the current content carries over into the reload.
                presenter.setState(SavingsHomeUiState(2044))
                presenter.loadData(true)
            }
            UiEvent.SeeAllActivityClicked -> {
                // Like the settings click, this event is tracked with HOME_PAGE as its page,
                // unlike the other clicks here.
                AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.SEE_ALL_ACTIVITY_CLICKED, SavingsEvents.HOME_PAGE, null, null, null, null, null, null, null, 1020)
                val view = presenter.view()
                val path: AllActivitiesPath = presenter.allActivitiesPaths.create(null)
                (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
            }
            is UiEvent.InfoIconClicked -> {
                // Both BalanceKind values are covered; only the analytics event differs, and the
                // sheet below is opened for either.
                when (uiEvent.kind) {
                    BalanceKind.Interest -> {
                        AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.INTEREST_INFO_CLICKED, null, null, null, null, null, null, null, null, 1022)
                    }
                    BalanceKind.Balance -> {
                        AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.BALANCE_INFO_CLICKED, null, null, null, null, null, null, null, null, 1022)
                    }
                }
                val state = presenter.currentState()
                val infoSheet = presenter.currentState().infoSheet
                val content = SavingsHomeUiState.SheetContent.Text(uiEvent.content)
                // The info sheet is built visible, with the event's text and kind, so a later
                // dismissal or content-card click can clear that flag.
                presenter.setState(SavingsHomeUiState.update(state, false, false, null, null,
                        SavingsHomeUiState.InfoSheet(true, content, uiEvent.kind), null, null, false,
                        null, 2015))
            }
            is UiEvent.InfoSheetDismissed -> {
                // Rebuilds the sheet from the current one with its shown flag false, which hides
                // it without building new content.
                presenter.setState(SavingsHomeUiState.update(presenter.currentState(), false, false, null, null,
                        SavingsHomeUiState.InfoSheet.update(presenter.currentState().infoSheet, false, null, 6), null, null,
                        false, null, 2015))
            }
            is UiEvent.LinkClicked -> {
                // A link without a URL is ignored.
                val url = uiEvent.link.url
                if (url != null) {
                    LinkOpener.Defaults.open(presenter, url)
                }
            }
            UiEvent.ConnectAccountClicked -> {
                val view = presenter.view()
                // The four handlers cover start, success, error and cancel; the linker gets both
                // schedulers, the view and the presenter's linking config and source.
                val onStart = LinkFlowStartHandler()
                val onSuccess = LinkFlowSuccessHandler(presenter, 0)
                val onError = LinkFlowErrorHandler(presenter, 0)
                val onCancel = LinkFlowCancelHandler(presenter, 0)
                val subscribeScheduler: Scheduler = presenter.subscribeScheduler
                val observeScheduler: Scheduler = presenter.observeScheduler
                presenter.externalAccountLinker.start(subscribeScheduler, observeScheduler, view, presenter.accountLinkingConfig, presenter.accountLinkingSource, onStart, onSuccess, onError, onCancel)
            }
            UiEvent.DepositClicked -> {
                AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.DEPOSIT_CLICKED, null, null, null, null, null, null, null, null, 1022)
                // Without money-movement metadata the click is only tracked and no page opens.
                val metadata: MoneyMovementMetadata? = presenter.moneyMovementMetadata
                if (metadata != null) {
                    val deposit = DepositWithdrawMetadata.Deposit(metadata)
                    val view = presenter.view()
                    val path = DepositAmountPathFactory.Defaults.create(presenter.depositWithdrawPaths, deposit)
                    (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
                }
            }
            is UiEvent.TransferOutClicked -> {
                AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.TRANSFER_OUT_CLICKED, null, null, null, null, null, null, null, null, 1022)
                // A null balance compares null with 0.0f, so it opens the transfer flow like any
                // nonzero amount; only a balance that parses to zero shows the notice.
                val balance = uiEvent.balance
                // An empty balance shows a notice on the balance card instead of the transfer flow.
                if ((if (balance != null) parseFloatAmount(balance) else null) == 0.0f) {
                    // With no balance card in the state, null is passed and no card is updated.
                    val card = presenter.currentState().balanceCard
                    presenter.setState(SavingsHomeUiState.update(presenter.currentState(), false, false,
                            if (card != null) BalanceCard.update(card, true) else null, null, null, null, null, false, null, 2039))
                } else {
                    val metadata: MoneyMovementMetadata? = presenter.moneyMovementMetadata
                    if (metadata != null) {
                        val out = DepositWithdrawMetadata.TransferOut(metadata)
                        val view = presenter.view()
                        val path = DepositAmountPathFactory.Defaults.create(presenter.depositWithdrawPaths, out)
                        (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
                    }
                }
            }
            is UiEvent.SettingsClicked -> {
                // With no account settings the click is neither tracked nor acted on.
                val settings: AccountSettingsState? = presenter.currentState().accountSettings
                if (settings != null) {
                    AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.SETTINGS_CLICKED, SavingsEvents.HOME_PAGE, null, null, null, null, null, null, null, 1020)
                    val view = presenter.view()
                    val path: SavingsManagementPath = presenter.managementPaths.create(settings)
                    (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
                }
            }
            UiEvent.HomeTabClicked -> {
                val view = presenter.view()
                // first() throws NoSuchElementException if the provider returns no paths for the
                // home tab.
                val path = HomePathProvider.Defaults.paths(presenter.homePaths, NavTab.HOME, false, null, null, null, null,
                        8190).first()
                (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
            }
            UiEvent.HelpClicked -> {
                AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.HELP_CLICKED, null, null, null, null, null, null, null, null, 1022)
                val view = presenter.view()
                val path: EnvelopePath = presenter.helpPathProvider.getPath()
                (view as SavingsHomePageV2).navigateTo(path, NavigationMode.APPEND)
            }
            // Promo and page-visibility events only log analytics, and the page events use
            // trackImpression rather than track.
            UiEvent.PromoViewed -> {
                AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.PROMO_VIEWED, null, null, null, null, null, null, null, null, 1022)
            }
            UiEvent.PromoClicked -> {
                AnalyticsTracker.Defaults.track(presenter.tracker, SavingsEvents.PROMO_CLICKED, null, null, null, null, null, null, null, null, 1022)
            }
            UiEvent.PageShown -> {
                AnalyticsTracker.Defaults.trackImpression(presenter.tracker, SavingsEvents.PAGE_SHOWN, null, null, null, null, null, 126)
            }
            UiEvent.PageHidden -> {
                AnalyticsTracker.Defaults.trackImpression(presenter.tracker, SavingsEvents.PAGE_HIDDEN, null, null, null, null, null, 126)
            }
            is UiEvent.OverlayClosed -> {
                // Only closing an overlay changes presenter state; opening one is not handled.
                presenter.updateOverlay(null)
            }
            is UiEvent.OverlayOpened -> {
            }
            is UiEvent.ContentCardClicked -> {
                // A content-card click first hides the info sheet, the same way InfoSheetDismissed
                // does.
                presenter.setState(SavingsHomeUiState.update(presenter.currentState(), false, false, null, null,
                        SavingsHomeUiState.InfoSheet.update(presenter.currentState().infoSheet, false, null, 6), null,
                        null, false, null, 2015))
                // The event name comes from the card's interaction, while the page is named from
                // its impression with CARD_PAGE_TYPE.
                val elementName = uiEvent.card.interaction.elementName
                val page = Page(uiEvent.card.impression.elementName, SavingsEvents.CARD_PAGE_TYPE)
                AnalyticsTracker.Defaults.track(presenter.tracker, elementName, page, null, null, null, null, null, null, null, 1020)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
