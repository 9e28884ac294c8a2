/*
 * Supplies OnboardingEducationPage instances to the inflater through ViewCreator, holding a
 * presenter factory, a Coil ImageLoader, dialog callbacks, tracking, navigation and the
 * RefWatcher.
 */
package com.eldarix.onboarding.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import coil.ImageLoader
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds OnboardingEducationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class OnboardingEducationPageInjector(
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: OnboardingEducationPresenter.OnboardingEducationPresenterFactory,
  private val refWatcher: RefWatcher,
  private val imageLoader: ImageLoader,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  /**
   * Each call makes a new page from the inflation context and attributes plus the held
   * dependencies, passed positionally in the page constructor's order. The factory is handed over
   * as a factory, not as a presenter.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    OnboardingEducationPage(
      context, attributeSet, dialogManager, trackingGateway, presenterFactory, refWatcher,
      imageLoader, flowNavigation,
    )
}
