/*
 * Stores eight dependencies and passes them, with each inflation's context and attribute set, to a
 * new SettingsLegalPage. Among them are the terms and privacy URLs as Strings and a single
 * FaqPageController shared by every page built here.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import feature.flags2.FeatureFlags
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.ui.FaqPageController

/**
 * Builds SettingsLegalPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SettingsLegalPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: FaqPageController,
  private val termsUrl: String,
  private val privacyUrl: String,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val profileConfiguration: FeatureFlags,
  private val licensesResource: SettingsLegalPage.LicensesResource,
) : ViewCreator {
  /**
   * termsUrl and privacyUrl are both String and sit side by side, so swapping them would still
   * compile. Their order must match SettingsLegalPage's parameters.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SettingsLegalPage(
      context, attributeSet, flowNavigation, presenter, termsUrl, privacyUrl, refWatcher,
      webPathProvider, profileConfiguration, licensesResource,
    )
}
