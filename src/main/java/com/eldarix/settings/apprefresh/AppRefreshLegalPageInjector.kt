package com.eldarix.settings.apprefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.web.nav.WebPathProvider
import com.eldarix.settings.SettingsLegalPage
import feature.flags2.FeatureFlags
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import settings.ui.FaqPageController

/**
 * Builds LegalPage from the root activity's dependencies when its layout is inflated; each page
 * gets its own presenter (the page disposes it on detach), the rest are shared.
 */
internal class AppRefreshLegalPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: () -> FaqPageController,
  private val affirmThemeProvider: ArrayDispatcher,
  private val termsUrl: String,
  private val privacyUrl: String,
  private val refWatcher: ReferenceWatcher,
  private val webPathProvider: WebPathProvider,
  private val profileConfiguration: FeatureFlags,
  private val licensesResource: SettingsLegalPage.LicensesResource,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LegalPage(
      context, attributeSet, flowNavigation, presenter(), affirmThemeProvider, termsUrl, privacyUrl,
      refWatcher, webPathProvider, profileConfiguration, licensesResource,
    )
}
