/*
 * Turns income page events into actions using the store's data. Back and Skip start coordinator
 * calls whose results go to the store's handlePfResult, and Submit is passed to the page. Every
 * subscription is added to the store's disposables.
 */
package com.eldarix.guarantee.implementation.compose.pages

import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore.IncomeComposeEvent
import app.cybefen.JaldelinExit.NavigationExit
import app.guarantee.compose.ComposeData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.performance.PerformanceTracker
import app.funding.ui.handlePfResult

/**
 * This class encapsulates event handling logic for [ProvideIncomeComposePage].
 */
internal class IncomeComposeEventConsumer<T : Any>(
  private val store: IncomeComposeStore,
) : Consumer<T> {

  override fun accept(event: T) {
    // An event that is not an IncomeComposeEvent throws ClassCastException here.
    event as IncomeComposeEvent
    val data = store.incomeData
    val disposables = store.disposables

    when {
      event == IncomeComposeEvent.BackClicked -> {
        // Back acts only for core jaldelin data; any other data ignores it.
        when (data) {
          is ComposeData.CoreJaldelinPfVerifyIncomeComposeData -> {
            // with returns the onPfComplete result, which is subscribed below; the Canceled status
            // is emitted first.
            with(data.confirmIncomeCoordinator) {
              emitEvent(PerformanceTracker.TrackingStatus.Canceled)
              onPfComplete(NavigationExit.CloseExit)
            }
            .subscribeBy(onSuccess = store::handlePfResult)
            .addTo(disposables)
          }
          else -> null
        }
      }
      event == IncomeComposeEvent.SkipClicked -> {
        // Only collect-income data supports skip; any other data throws
        // UnsupportedOperationException.
        when (data) {
          is ComposeData.GuaranteePfCollectIncomeComposeData -> {
            data.provideIncomeCoordinator.skip()
                .subscribeOn(store.ioScheduler)
                .observeOn(store.uiScheduler)
                .subscribeBy(onSuccess = store::handlePfResult)
                .addTo(disposables)
          }
          else -> throw UnsupportedOperationException("Skip is not supported for this data: $data")
        }
      }
      // Requires store.page to be assigned, otherwise the lateinit read throws.
      event is IncomeComposeEvent.SubmitClicked -> store.page.submitIncome(event.amount)
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
