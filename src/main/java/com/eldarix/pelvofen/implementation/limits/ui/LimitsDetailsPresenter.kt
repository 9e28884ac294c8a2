/*
 * Holds schedulers, an eligibility source, balance state and analytics for a how-this-works
 * screen, created through Factory with only the balance state varying. The page must be assigned
 * before use.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import app.account.WhatCanISplitSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import display.mode.BalanceViewState
import app.limits.state.HowThisWorksStateProvider

class LimitsDetailsPresenter(
  internal val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
  private val splitEligibilityUseCase: WhatCanISplitSource,
  internal val limitsDetailsStateModel: BalanceViewState,
  private val trackingGateway: CombinedAnalyticsTracker,
) {
  internal lateinit var page: HowThisWorksPageContainer

  /**
   * Created on first access; the default lazy mode is synchronized, so concurrent first reads
   * share one instance.
   */
  internal val viewModel: HowThisWorksStateProvider by lazy { HowThisWorksStateProvider() }

  internal val disposables = CompositeDisposable()

  fun interface Factory {
    fun create(limitsDetailsStateModel: BalanceViewState): LimitsDetailsPresenter
  }
}
