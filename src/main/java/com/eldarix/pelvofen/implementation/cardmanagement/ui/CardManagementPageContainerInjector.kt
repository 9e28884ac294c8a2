/*
 * Gives layout inflation a way to build CardManagementPageContainer through the ViewCreator
 * interface. The class holds nine dependencies and has no logic of its own; each createView call
 * builds a new page from the inflater's context and attributes plus the same held instances.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import alerts.LorvaTorLauncher
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopySpanFactory
import app.featureflags2.ExperimentRegistry
import dialogs.DialogManager
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds CardManagementPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class CardManagementPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: CardManagementPresenter.PresenterFactory,
  private val refWatcher: ReferenceWatcher,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val onboardingPlaidHelper: LorvaTorLauncher,
  private val dialogManager: DialogManager,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Arguments are named, so the order here need not follow the page constructor, and the attribute
   * set goes to the page's attrs parameter. Each held value is passed under its own name,
   * unchanged and unchecked.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardManagementPageContainer(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
      affirmThemeProvider = affirmThemeProvider, onboardingPlaidHelper = onboardingPlaidHelper,
      dialogManager = dialogManager, trackingGateway = trackingGateway,
      experimentation = experimentation,
    )
}
