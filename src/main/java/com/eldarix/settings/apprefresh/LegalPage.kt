/*
 * Renders the legal screen as a Compose view and wires its taps to the presenter and to
 * navigation. Content wraps LegalScreen in the dispatcher and AppTheme. Privacy and terms taps log
 * an analytics event and then append a web path. The sell info tap starts a help center category
 * load, and the OSS tap opens the licenses dialog. onChanged feeds the header height. Attach
 * registers this view as the presenter's page, and detach disposes the presenter's subscriptions
 * and hands the view to the leak watcher.
 */
package com.eldarix.settings.apprefresh

import analytics.events5.AnalyticsEvent2
import androidx.compose.ui.platform.LocalDensity
import app.help.HelpCenterComponent
import app.legal.showLicensesDialog
import app.profile.LegalPage as LegalScreen
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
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
  val presenter: FaqPageController,
  private val affirmThemeProvider: ArrayDispatcher,
  val termsUrl: String,
  private val privacyUrl: String,
  private val refWatcher: ReferenceWatcher,
  val webPathProvider: WebPathProvider,
  private val profileConfiguration: FeatureFlags,
  val licensesResource: SettingsLegalPage.LicensesResource,
) : AbstractComposeView(context, attrs),
  FlowHost,
  HelpView,
  ChangeListener {
  /**
   * Holds the last index from onChanged, which Content reads as a pixel count and converts to dp
   * for the header height; it stays 0 until the first call.
   */
  private val selectedIndex = mutableIntStateOf(0)

  override fun onChanged(
    currentIndex: Int,
    isSwitched: Boolean,
  ) {
    // Writing this state recomposes Content; isSwitched is ignored.
    selectedIndex.intValue = currentIndex
  }

  override fun setLoading2(loading: Boolean) {
  }

  /**
   * The sell info subscription goes into presenter.disposables, so detaching the page cancels a
   * load that is still in flight.
   */
  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      AppTheme {
        // The second row is shown under the same flag as on the legacy legal page.
        LegalScreen(
          headerHeight = with(LocalDensity.current) { selectedIndex.intValue.toDp() },
          showSellInfo = profileConfiguration.isVirtualCardEnabled(),
          goBack = { restartFlow() },
          privacyPolicyTapped = {
            presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LEGAL_PRIVACY_POLICY_TAPPED)
            navigateWithUpdate(webPathProvider.createWebPath(privacyUrl), NavigationMode.APPEND)
          },
          sellInfoTapped = {
            presenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults
              .subscribeWithLoading(presenter, presenter.faqPathProvider.loadCategories())
          },
          tosTapped = {
            presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LEGAL_TOS_TAPPED)
            navigateWithUpdate(webPathProvider.createWebPath(termsUrl), NavigationMode.APPEND)
          },
          ossTapped = { showLicensesDialog(licensesResource.getResourceId(), context) },
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This is set on every attach, so a reattached view becomes the presenter's page again.
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Unlike clear(), dispose() leaves the RxJava composite disposed, so anything added to it
    // afterwards is disposed at once.
    presenter.disposables.dispose()
    refWatcher.watch(this, "Page")
  }
}
