/*
 * A ViewCreator that builds the sign-up confirmation page when its layout is inflated. It passes
 * its stored dependencies to the page constructor in a fixed order, with the attribute set before
 * the context.
 */
package com.eldarix.subscriptions.implementation.signup.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.installment.action.ScreenFactory
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost

/** Builds SubscriptionsSignupConfirmationPage from the root activity's dependencies when its layout is inflated. */
internal class SubscriptionsSignupConfirmationPageInjector(
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SubscriptionsSignupConfirmationPresenter.Factory,
  private val homePathProvider: HomePathProvider,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val dialogManager: DialogManager,
  private val experimentation: ExperimentRegistry,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Each call makes a new page, and the presenter factory is passed on uncalled.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SubscriptionsSignupConfirmationPage(
      attributeSet, context, flowNavigation, affirmThemeProvider, presenterFactory, homePathProvider,
      navigationActionClickHandlerFactory, dialogManager, experimentation, refWatcher,
    )
}
