/*
 * Turns a layout inflation request into an NSFTransferPage from five constructor-held dependencies
 * plus the request's Context and AttributeSet. The presenter factory is passed along as it is, so
 * no presenter is made by this class.
 */
package com.eldarix.pelvofen.implementation.nsf.ui

import alerts.LorvaTorLauncher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.pelvofen.transfer.NsfTransferPresenter
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds NSFTransferPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class NSFTransferPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: NsfTransferPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val onboardingPlaidHelper: LorvaTorLauncher,
) : ViewCreator {
  /**
   * Returns a new page on each call. The attribute set goes to the parameter named attrs, and
   * because the arguments are named this works regardless of parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    NSFTransferPage(
      context = context, flowNavigation = flowNavigation, attrs = attributeSet,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, onboardingPlaidHelper = onboardingPlaidHelper,
    )
}
