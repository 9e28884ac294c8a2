package com.eldarix.settings.apprefresh

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.settings.SettingsLegalPage
import feature.flags2.FeatureFlags
import app.ui.FlowHost
import app.help.HelpView
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import app.resources8.ChangeListener
import settings.ui.FaqPageController
import theme.AppTheme
import app.copy.compose.ArrayDispatcher
import app.web.nav.WebPathProvider

internal class LegalPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val presenter: FaqPageController,
  private val affirmThemeProvider: ArrayDispatcher,
  private val termsUrl: String,
  private val privacyUrl: String,
  private val refWatcher: ReferenceWatcher,
  private val webPathProvider: WebPathProvider,
  private val profileConfiguration: FeatureFlags,
  private val licensesResource: SettingsLegalPage.LicensesResource,
) : AbstractComposeView(context, attrs),
  FlowHost,
  HelpView,
  ChangeListener {
  /**
   * Compose state starting at 0. onChanged overwrites it with the index the listener reports.
   */
  private val selectedIndex = mutableIntStateOf(0)

  override fun onChanged(
    currentIndex: Int,
    isSwitched: Boolean,
  ) {
    selectedIndex.intValue = currentIndex
  }

  override fun setLoading2(loading: Boolean) {
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      AppTheme {
        LegalPageScreen(this@LegalPage).invoke(currentComposer, 0)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter is rebound on every attach, so a re-attached page becomes its target again.
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Presenter subscriptions end here, before the view is released.
    presenter.disposables.dispose()
    // Registered after teardown so a reference that outlives detachment can be reported.
    refWatcher.watch(this, "Page")
  }
}
