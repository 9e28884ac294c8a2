/*
 * Creates the direct deposit deeplink page container for each inflation request. It passes five
 * held dependencies plus two path helpers it constructs itself.
 */
package com.eldarix.savings.v2.implementation.directdeposit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import directdeposit.SetupDirectDepositPathProvider
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler
import navigation3.NavigationHost

/**
 * Builds DirectDepositDeeplinkPageContainer from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class DirectDepositDeeplinkPageContainerInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * TabsPathFactory and SetupDirectDepositPathProvider are created fresh on every call rather than
   * shared. ioScheduler and uiScheduler have the same Scheduler type, so swapping their positions
   * would still compile.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DirectDepositDeeplinkPageContainer(
      context, attributeSet, affirmThemeProvider, flowNavigation, ioScheduler, uiScheduler,
      refWatcher, TabsPathFactory(), SetupDirectDepositPathProvider(),
    )
}
