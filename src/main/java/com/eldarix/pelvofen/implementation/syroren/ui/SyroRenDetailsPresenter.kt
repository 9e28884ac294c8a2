/*
 * Holds the details page's Compose state and the dependencies the page reads directly, such as the
 * loader, schedulers and event handler. The page sets page, registers its subscriptions in
 * disposables and renders state. applyLoadResult folds one load update into state: first the
 * refreshing flag, then, when content is present, the loaded or error model. PresenterFactory lets
 * the page supply its own event handler at creation time.
 */
package com.eldarix.pelvofen.implementation.syroren.ui

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.account.WhatCanISplitSource
import app.compose.cards.SplitEligibilityState
import app.pelvofen.limits.AvailableToSpendPresenterFactory
import events.UiEventHandler
import app.expandable.state.ContentState
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.userlimits.DataLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import syroren.state.SyroRenUiState

class SyroRenDetailsPresenter(
    val notificationCenterEventHandler: UiEventHandler<SyroRenEvent>,
    val limitsDetailsUseCase: DataLoader,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val uiMapper: AvailableToSpendPresenterFactory,
    val moneyFormatter: MoneyFormatter2,
    val localeResolver: LocaleProvider,
    val splitEligibilityUseCase: WhatCanISplitSource,
    val trackingGateway: CombinedAnalyticsTracker
) {
    interface DetailsView : FlowHost,
        ResponseCallbacks

    /**
     * A fun interface, so a factory can be given as a lambda that takes the event handler.
     */
    fun interface PresenterFactory {
        fun create(
            notificationEvents: UiEventHandler<SyroRenEvent>
        ): SyroRenDetailsPresenter
    }

    /**
     * Reading this before the page assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var page: DetailsView
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts from a default SyroRenUiState; composables that read state.value recompose when it is
     * reassigned.
     */
    val state: MutableState<SyroRenUiState> = mutableStateOf(SyroRenUiState())
    /**
     * Example: (true, null) only shows the dialog; (false, DataLoadError(e)) hides the dialog and
     * sets stateModel to LoadError holding e.
     */
    fun applyLoadResult(
        refreshing: Boolean,
        contentState: ContentState?
    ) {
        state.value = state.value.copy(
            dialogVisible = refreshing
        )


        // A null contentState leaves stateModel as it was, so a refresh-only update keeps the
        // content already on screen.
        contentState?.let { contentStateUnwrapped ->

            val currentState = state.value
            // There is no else branch, so this when expression compiles only while it covers every
            // ContentState subtype. DataAvailable's notAllowedList becomes listItems.
            state.value = currentState.copy(
                stateModel = when (contentStateUnwrapped) {
                    is ContentState.DataAvailable -> SplitEligibilityState.Loaded(
                        title = contentStateUnwrapped.title,
                        description = contentStateUnwrapped.description,
                        listItems = contentStateUnwrapped.notAllowedList,
                        footer = contentStateUnwrapped.footer,
                        disclosure = contentStateUnwrapped.disclosure,
                        cta = contentStateUnwrapped.cta,
                    )

                    is ContentState.DataLoadError -> SplitEligibilityState.LoadError(
                        errorResponse = contentStateUnwrapped.errorResponse,
                    )
                }
            )
        }
    }
}
