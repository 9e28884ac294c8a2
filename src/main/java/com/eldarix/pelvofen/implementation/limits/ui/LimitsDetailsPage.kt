/*
 * Hosts the limits details Compose screen and loads its data each time the view is attached. The
 * presenter is built lazily with `pageUpdates`, which also serves as the screen's action sink. On
 * attach, it zips the limits data with a bank-info request, announces the start through
 * `LoadingStartConsumer`, and passes the paired result to `BankInfoResultConsumer`. Separately, it
 * routes notification-centre events to `LimitsEventConsumer`. Transaction clicks and
 * how-this-works clicks open new paths using `NavigationMode.APPEND`. On detach, all subscriptions
 * are cleared.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.howthisworks.HowThisWorksPathProvider
import com.squareup.leakcanary.RefWatcher
import display.mode.BalanceViewState
import app.limits3.LimitsPageState2.TransactionsDetail
import app.ui.ErrorHost
import events.UiEventHandler
import app.compose.BaseComposeView
import pelvofen.limits.ui.LimitsContent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import app.limits.state.BankInfoResultConsumer
import app.limits.state.LimitsEventConsumer
import app.limits.state.LoadingStartConsumer
import app.pelvofen.limits2.RecentPendingTransactionsPathFactory
import navigation3.NavigationHost
import navigation3.NavigationMode
import kotlin.LazyThreadSafetyMode

class LimitsDetailsPage(
    context: Context,
    override val flowNavigation: NavigationHost,
    attrs: AttributeSet?,
    internal val presenterFactory: LimitsDetailsDependencies.Factory,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: ArrayDispatcher,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val recentPendingTransactionsPathProvider: RecentPendingTransactionsPathFactory,
    private val howThisWorksPathProvider: HowThisWorksPathProvider,
) : BaseComposeView(context, attrs),
    LimitsDetailsDependencies.LimitsDetailsView, ErrorHost {

    /**
     * The presenter receives this at creation and `LimitsContent` receives it as `onAction`, so
     * screen actions reach the presenter through this handler.
     */
    val pageUpdates = UiEventHandler<LimitsAction>()

    private val presenter: LimitsDetailsDependencies by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(pageUpdates)
    }

    @Composable
    override fun Content() {
        val presenter = remember { this.presenter }
        affirmThemeProvider.dispatch {
            with(presenter) {
                LimitsContent(
                    state = state,
                    onAction = pageUpdates,
                    onTransactionClick = { transactionData -> showTransaction(transactionData) },
                    onHowThisWorksClick = { details ->
                        navigate(howThisWorksPathProvider.create(details), NavigationMode.APPEND)
                    }
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        presenter.page = this

        // Cached data is reused without a reload: `DataAvailable` is wrapped with `Single.just`,
        // so only bank info goes to the network. `DataLoadServerError` is reported and then
        // reloaded. Every other state reloads without any report.
        val initialObservable = when (val balanceViewState = presenter.state.limitsDetails) {
            is BalanceViewState.DataAvailable -> Single.just(balanceViewState)
            is BalanceViewState.DataLoadServerError -> {
                // The report happens on each attach that finds the server-error state, before the
                // reload starts.
                presenter.reportException("Limit details data load server error")
                presenter.limitsDetailsUseCase.load()
            }
            else -> presenter.limitsDetailsUseCase.load()
        }

        // `zip` emits a single pair only once both `Single`s succeed; if either one fails, the
        // combined `Single` fails with that error and no pair reaches `BankInfoResultConsumer`.
        val disposable = Singles.zip(
            initialObservable,
            presenter.cardApi.userV1ApiService.getBankInfo()
        )
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(
                LoadingStartConsumer(
                    presenter
                )
            )
            .subscribe(BankInfoResultConsumer(presenter))
        // This shares the composite with the notification subscription below, so the one `clear()`
        // in `onDetachedFromWindow` cancels the in-flight load as well as the event stream.
        presenter.disposables += disposable

        // This subscription runs independently of the load above, so notification events are
        // handled even while the data is still loading or after the load has failed.
        val notificationsDisposable =
            presenter.notificationCenterEventHandler.events()
                .subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
                .subscribe(LimitsEventConsumer(presenter))
        presenter.disposables += notificationsDisposable
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    fun showTransaction(transactionData: TransactionsDetail) {
        // The factory is invoked directly with the clicked transaction detail to build the path
        // that is appended.
        navigate(recentPendingTransactionsPathProvider(transactionData), NavigationMode.APPEND)
    }
}
