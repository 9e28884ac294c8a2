/*
 * Turns a layout inflation request into an OnboardingIntroPageContainer from nine constructor-held
 * dependencies plus the request's Context and AttributeSet. The single OnboardingIntroPresenter
 * instance is passed as it is rather than through a factory, so every container this injector
 * builds shares it. LeakWatcher is an import alias for RefWatcher.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import alerts.LorvaTorLauncher
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import cardtab.CardTabVcnPageViewProvider
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds OnboardingIntroPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class OnboardingIntroPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: OnboardingIntroPresenter,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val onboardingPlaidHelper: LorvaTorLauncher,
  private val cardTabVcnPageViewProvider: CardTabVcnPageViewProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Creates a fresh container on each call and stores nothing, so inflating the layout repeatedly
   * yields separate views over the same presenter and helpers.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    OnboardingIntroPageContainer(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenter = presenter, refWatcher = refWatcher, affirmThemeProvider = affirmThemeProvider,
      onboardingPlaidHelper = onboardingPlaidHelper,
      cardTabVcnPageViewProvider = cardTabVcnPageViewProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway, experimentation = experimentation,
    )
}
