/*
 * Renders the rewards hub screen as a Compose-backed Android view and connects it to a presenter.
 * The presenter is built lazily from the selected tab in the path read from the view's context.
 * User actions flow out through actionSubject, which is shared with the presenter, the tabs and
 * RewardsAva. onAttachedToWindow gives the presenter this page, loads rewards and subscribes
 * rewardsUpdates into a RewardsHubStateConsumer; it stores the subscription in
 * presenter.disposables. onDetachedFromWindow disposes those subscriptions after handing the view
 * to refWatcher.
 */
package com.eldarix.rewards.implementation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import common.R
import androidx.compose.ui.platform.AbstractComposeView as ComposePageView
import theme.LocalColors as LocalAffirmColors
import theme.LocalSpacing as LocalAffirmSpacing
import dialogs.DialogManager
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.collections.immutable.toImmutableList
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.FlowNavigationProvider as IncomeContextFactory
import pagebehavior.JaldelinEventsView
import pagebehavior.JaldelinListener
import rewardsava.RewardsAva
import rewardshub.RewardsHubHeader
import rewardshub.RewardsHubStateConsumer
import rewardshub.RewardsHubTopBar
import rewardshub.RewardsPointsSummary
import rewardshub.RewardsTabs
import rewardswidgets.DialogsWidget
import rewardswidgets.PointBalanceExpirationBanner
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

class RewardsHubPage(
    context: Context,
    attrs: AttributeSet?,
    override val dialogManager: DialogManager,
    override val flowNavigation: NavigationHost,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
    locale: Locale,
    currentTimeZone: TimeZone,
    private val affirmThemeProvider: AffirmThemeProvider,
    presenterFactory: RewardsHubPresenter.PresenterFactory,
) : ComposePageView(context, attrs), RewardsHubPresenter.Interface, JaldelinEventsView, JaldelinListener {

    /**
     * The `as` cast throws if the context's path is not a RewardsHubPath, so the first access to
     * presenter fails in that case too.
     */
    private val path: RewardsHubPath by lazy {
        IncomeContextFactory.getPath(context) as RewardsHubPath
    }

    /**
     * A PublishSubject replays nothing, so an action reaches only the subscribers present when it
     * is emitted.
     */
    internal val actionSubject = PublishSubject.create<RewardsHubAction>()

    /**
     * Built on first access, from either Content or onAttachedToWindow, whichever runs first;
     * every later access reuses that one presenter.
     */
    internal val presenter: RewardsHubPresenter by lazy {
        presenterFactory.create(path.selectedTab, actionSubject)
    }

    /**
     * The pattern comes from the long_date resource in the given locale, and the time zone is
     * fixed to currentTimeZone instead of the device default.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(context.getString(R.string.long_date),
        locale)
        .apply { this.timeZone = currentTimeZone }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        // remember keeps one state holder across recompositions of this content.
        val stateHolder = remember { presenter.createStateHolder() }
        // A pull gesture emits Refresh into actionSubject instead of calling the presenter
        // directly, while the spinner follows isRefreshing.
        val pullRefreshState = rememberPullRefreshState(
            stateHolder.state.isRefreshing,
            { actionSubject.onNext(RewardsHubAction.Refresh) },
        )
        affirmThemeProvider.dispatch(arrayOf()) {
            // The Box carries the pull-refresh modifier so the indicator drawn after the Column
            // overlays it.
            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                Column(
                    modifier = Modifier.background(LocalAffirmColors.current.background),
                ) {
                    val infoUrl = stateHolder.state.infoUrl
                    // The action handler is passed only when infoUrl is non-null, and it captures
                    // the URL read in this composition.
                    RewardsHubTopBar(
                        OnTopBarNavigationClick(this@RewardsHubPage),
                        if (infoUrl != null) OnTopBarActionClick(this@RewardsHubPage, infoUrl) else null,
                    )
                    RewardsHubHeader(
                        title = stateHolder.state.headerTitle,
                        pointBalance = stateHolder.state.pointBalance,
                        isCompact = false,
                        pointValue = stateHolder.state.pointValue,
                        onPrimaryClick = OnHeaderPrimaryClick(this@RewardsHubPage),
                        onSecondaryClick = OnHeaderSecondaryClick(this@RewardsHubPage),
                    )
                    RewardsPointsSummary(
                        stateHolder.state.pointBalance,
                        modifier = Modifier.padding(
                            start = LocalAffirmSpacing.current.horizontalPadding,
                            top = LocalAffirmSpacing.current.verticalPadding,
                            bottom = LocalAffirmSpacing.current.verticalPadding,
                        ),
                    )
                    // When showTabs is true this shows the tab layout with its banner; otherwise
                    // it shows RewardsAva.
                    if (stateHolder.showTabs.value) {
                        // remember has no keys, so the tab list is captured when this branch first
                        // composes and is not re-read while the branch stays composed.
                        val tabs = remember { stateHolder.state.tabs }.toImmutableList()
                        // Labels are mapped in tab order, so labels[i] is the title of tabs[i].
                        val labels = tabs.map { resources.getString(it.titleRes) }.toImmutableList()
                        Box(modifier = Modifier.fillMaxSize()) {
                            RewardsTabs(
                                tabs,
                                labels,
                                stateHolder,
                                actionSubject,
                                250,
                                OnTabSelected(this@RewardsHubPage),
                            )
                            val showExpirationBanner = stateHolder.state.showExpirationBanner
                            // With no expirationBanner, empty copy is passed so the banner still
                            // gets non-null text, and showExpirationBanner decides its visibility.
                            val title = stateHolder.state.expirationBanner?.title ?: AffirmCopy.AffirmMark("")
                            val copy = stateHolder.state.expirationBanner?.copy ?: AffirmCopy.AffirmPlainText("")
                            // The banner is aligned to the bottom of the full-size Box, drawn over
                            // the tabs.
                            PointBalanceExpirationBanner(
                                Modifier.align(Alignment.BottomCenter)
                                    .padding(
                                        horizontal = LocalAffirmSpacing.current.horizontalPadding,
                                        vertical = LocalAffirmSpacing.current.verticalPadding,
                                    ),
                                title,
                                copy,
                                OnExpirationBannerClick(this@RewardsHubPage),
                                showExpirationBanner,
                            )
                        }
                    } else {
                        RewardsAva(stateHolder, actionSubject)
                    }
                    // The dialog state is read on every composition, so a change to it recomposes
                    // this widget.
                    DialogsWidget(
                        stateHolder.dialog.value,
                        OnDialogAction(this@RewardsHubPage),
                    )
                }
                // The indicator uses the theme background as its fill and the primary colour for
                // its spinner.
                PullRefreshIndicator(
                    stateHolder.state.isRefreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                    LocalAffirmColors.current.background,
                    LocalAffirmColors.current.primary,
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page is assigned before loading so the presenter holds this view when rewards start
        // loading.
        presenter.page = this
        presenter.loadRewards(false)
        // Keeps the page state in sync with the presenter's rewards updates
        val disposable: Disposable = presenter.rewardsUpdates
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(RewardsHubStateConsumer(presenter))
        // Each attach adds a new subscription here, and only onDetachedFromWindow ends it.
        presenter.disposables.add(disposable)
    }

    override fun onDetachedFromWindow() {
        // The view is registered for leak watching before its subscriptions are torn down.
        refWatcher.watch(this, "Page")
        // Disposing the shared container also ends anything else the presenter added to it.
        presenter.disposables.dispose()
        super.onDetachedFromWindow()
    }
}
