/*
 * Creates RepayWithAmaDeeplinkPageContainer for each inflation request from seven held
 * dependencies, including io and ui schedulers, an EnvelopePathFactory and an
 * ObservableToggleSource. It also adds a TabsPathFactory that it builds on each call.
 */
package com.eldarix.savings.v2.implementation.repay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler
import navigation3.NavigationHost
import app.savings.instruments.EnvelopePathFactory
import savings.gateway.ObservableToggleSource

/**
 * Builds RepayWithAmaDeeplinkPageContainer from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class RepayWithAmaDeeplinkPageContainerInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val refWatcher: RefWatcher,
  private val payWithSavingsPathProvider: EnvelopePathFactory,
  private val savingsAccountUseCase: ObservableToggleSource,
) : ViewCreator {
  /**
   * TabsPathFactory is constructed anew for each page and sits between the path factory and the
   * toggle source. Both schedulers share one type, so only their positions keep them apart.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RepayWithAmaDeeplinkPageContainer(
      context, attributeSet, affirmThemeProvider, flowNavigation, ioScheduler, uiScheduler,
      refWatcher, payWithSavingsPathProvider, TabsPathFactory(), savingsAccountUseCase,
    )
}
