/*
 * Lets the layout inflater build OtherSettingsPage with its collaborators. The inflater supplies
 * only the context and attribute set, and createView adds everything this injector was constructed
 * with.
 */
package com.eldarix.settings.apprefresh

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.input2.LocaleProvider
import app.network.core.ErrorToastHandler
import app.web.nav.WebPathProvider
import com.eldarix.settings.SettingsPresenter
import feature.flags2.FeatureFlags
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds OtherSettingsPage from the root activity's dependencies when its layout is inflated;
 * each page gets its own presenter (the page disposes it on detach), the rest are shared.
 */
internal class AppRefreshOtherSettingsPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler,
  private val presenter: () -> SettingsPresenter,
  private val refWatcher: ReferenceWatcher,
  private val privacyUrl: String,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val webPathProvider: WebPathProvider,
  private val localeResolver: LocaleProvider,
  private val profileConfiguration: FeatureFlags,
) : ViewCreator {
  /**
   * The arguments are positional and must follow OtherSettingsPage's constructor order, which
   * differs from this class's field order (presenter goes third, after errorUtils). presenter() is
   * called here on every inflation, so inflating the layout twice gives two separate presenters,
   * while every other argument is the same stored instance.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    OtherSettingsPage(
      context, attributeSet, affirmThemeProvider, errorUtils, presenter(), refWatcher, privacyUrl,
      dialogManager, flowNavigation, trackingGateway, webPathProvider, localeResolver,
      profileConfiguration,
    )
}
