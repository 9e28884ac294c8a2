/*
 * Turns a layout inflation request into a DigitalWalletPageContainer by adding eight
 * constructor-held dependencies to the request's Context and AttributeSet. It holds one
 * DigitalWalletOnboardingController instance rather than a factory. Every container it builds
 * therefore gets that same controller object, along with the same experiment registry and stored
 * user.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopySpanFactory
import app.featureflags2.ExperimentRegistry
import app.user2.User2
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds DigitalWalletPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class DigitalWalletPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: DigitalWalletOnboardingController,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
  private val storedUser: User2,
) : ViewCreator {
  /**
   * Returns a new container on each call. The named arguments tie each value to the constructor
   * parameter of the same name, so renaming a parameter there needs the matching change here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DigitalWalletPageContainer(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenter = presenter, affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
      affirmThemeProvider = affirmThemeProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway, experimentation = experimentation,
      storedUser = storedUser,
    )
}
