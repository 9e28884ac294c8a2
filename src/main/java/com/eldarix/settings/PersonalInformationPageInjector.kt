/*
 * Captures nine dependencies and builds a new PersonalInformationPage with them, plus the
 * inflation's context and attribute set, each time createView runs. The
 * PersonalInformationPresenter is one instance, so every page from this injector shares it.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import feature.flags2.FeatureFlags
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds PersonalInformationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PersonalInformationPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val presenter: PersonalInformationPresenter,
  private val dialogManager: DialogCallbacks,
  private val profileConfiguration: FeatureFlags,
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler,
  private val refWatcher: LeakWatcher,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * The call reorders the fields to the page's parameter order. errorUtils comes first, and
   * dialogManager comes before trackingGateway, unlike the constructor above.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PersonalInformationPage(
      context, attributeSet, errorUtils, flowNavigation, presenter, dialogManager, trackingGateway,
      refWatcher, profileConfiguration, affirmThemeProvider, experimentation,
    )
}
