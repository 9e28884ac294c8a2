/*
 * Hosts the other settings screen as a Compose view backed by SettingsPresenter. On attach it
 * registers itself as the presenter's page and asks the presenter to load user information.
 * Presenter errors reach the toast handler through showError. Content renders OtherSettingsScreen
 * with this page and the presenter's view model inside the dispatcher and AppTheme. Detach
 * disposes the presenter's subscriptions and passes the view to the leak watcher.
 */
package com.eldarix.settings.apprefresh

import androidx.compose.runtime.currentComposer
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.settings.SettingsPresenter
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import feature.flags2.FeatureFlags
import app.ui.ErrorHost
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.input2.LocaleProvider
import navigation3.NavigationHost
import app.resources8.ChangeListener
import theme.AppTheme
import app.copy.compose.ArrayDispatcher
import app.web.nav.WebPathProvider
import java.util.Locale

internal class OtherSettingsPage(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler,
  val presenter: SettingsPresenter,
  private val refWatcher: ReferenceWatcher,
  val privacyUrl: String,
  override val dialogManager: DialogCallbacks,
  override val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  val webPathProvider: WebPathProvider,
  private val localeResolver: LocaleProvider,
  val profileConfiguration: FeatureFlags,
) : AbstractComposeView(context, attrs),
  FlowHost,
  ErrorHost,
  ChangeListener,
  SettingsPresenter.SettingsView {
  /**
   * Public and starts at INITIAL_INDEX; onChanged overwrites it with each reported index.
   */
  val selectedIndex = mutableIntStateOf(INITIAL_INDEX)

  fun setPersonalizedSwitchNoTrigger(isSwitchChecked: Boolean) {
  }

  fun setPersonalSwitchInteractive(isEnabled: Boolean) {
  }

  /**
   * Calls canGoBack with this view's context and matches with the new locale, discarding both
   * results.
   */
  override fun setLocale(newLocale: Locale) {
    flowNavigation.canGoBack(context)
    localeResolver.matches(newLocale)
  }

  fun setPlanAdjustmentsSwitchNoTrigger(isSwitchChecked: Boolean) {
  }

  fun setPlanAdjustmentsSwitchInteractive(isEnabled: Boolean) {
  }

  override fun setLoading(isLoading: Boolean) {
  }

  override fun showError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onChanged(
    currentIndex: Int,
    isSwitched: Boolean,
  ) {
    selectedIndex.intValue = currentIndex
  }

  @Composable
  override fun Content() {
    // The view model is captured once per composition, so a later change to presenter.viewModel is
    // not seen until the composition is recreated.
    val cardViewModel = remember {
      presenter.viewModel
    }
    affirmThemeProvider.dispatch {
      AppTheme {
        // This page is passed as the host, so the screen reaches navigation, dialogs and tracking
        // through its overridden members.
        OtherSettingsScreen(this@OtherSettingsPage, cardViewModel).invoke(currentComposer, 0)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    // The page is assigned first so the presenter has a view when the user information is loaded.
    presenter.loadUserInformation()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.disposables.dispose()
    refWatcher.watch(this, "Page")
  }

  companion object {
    /**
     * Starting value of selectedIndex before any onChanged call.
     */
    internal const val INITIAL_INDEX: Int = 0
  }
}
