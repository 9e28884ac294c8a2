/*
 * Shows the profile hub as a Compose view and routes each row to a destination. Content renders
 * ProfileContent from the presenter's view model state. Most taps go through navigateTo or
 * navigate with APPEND, several of them after logging an analytics event, while chat goes through
 * the chatbot dialog and rating goes through the presenter. On attach the presenter loads the
 * profile for this page and a page view is tracked. On detach the chatbot and presenter composites
 * are cleared, so both can be reused on the next attach.
 */
package com.eldarix.settings.apprefresh

import app.capture.requireActivity
import permissions.ActivityResult
import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.viewpager.widget.ViewPager
import appstore.AppRating
import app.chatbot.exit.ChatbotHost
import app.chatbot.exit.DialogHost
import app.chatbot3.EnvelopeTab
import analytics.events5.AnalyticsEvent2
import androidx.compose.ui.platform.LocalDensity
import app.profile.ProfileContent
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import navigation3.NavigationMode
import origin.Origin
import com.eldarix.settings.ProfilePresenter
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import app.rx.subjects.EventRelay
import app.featureflags2.ExperimentRegistry
import app.ui.ErrorHost
import icons.IconConfiguration
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.analytics.eliza.LiveChatManager
import loans.paths.LoanPathFactory
import navigation3.NavigationHost
import app.notifications3.NotificationCenterPathProvider
import app.analytics.pages2.AnalyticsPages
import app.analytics.pages2.SecurityCenterPages
import app.resources8.ChangeListener
import paths.PageOptions
import settings.ui.SettingsNavigationComponent
import theme.AppTheme
import app.copy.compose.ArrayDispatcher
import app.web.nav.WebPathProvider

internal class ProfilePage(
  context: Context,
  attrs: AttributeSet,
  private val errorUtils: ErrorToastHandler,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val termsUrl: String,
  val settingsPathProvider: SettingsNavigationComponent,
  val loansPathProvider: LoanPathFactory,
  val presenter: ProfilePresenter,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: ReferenceWatcher,
  private val webPathProvider: WebPathProvider,
  override val activityResultEventBus: EventRelay<ActivityResult>,
  override val liveChatCoordinator: LiveChatManager,
  private val notificationPathProvider: NotificationCenterPathProvider,
  private val iconConfiguration: IconConfiguration,
  override val experimentation: ExperimentRegistry,
) : AbstractComposeView(context, attrs),
  ErrorHost,
  ProfilePresenter.ProfileView,
  ChangeListener,
  ChatbotHost {
  /**
   * Starts at INITIAL_INDEX, so the header has zero height until onChanged reports an index.
   */
  private val selectedIndex = mutableIntStateOf(INITIAL_INDEX)
  /**
   * Owned by this page. It is cleared on detach together with the presenter's disposables.
   */
  override val disposableForChatbot = CompositeDisposable()

  /**
   * Only delegates to the inherited implementation.
   */
  override fun setHistory(history: List<PageOptions>) {
    super.setHistory(history)
  }

  @Composable
  override fun Content() {
    // The view model is captured once per composition. Its state.value is read inside AppTheme, so
    // a new profile state recomposes the content.
    val profileViewModel = remember {
      presenter.profileViewModel
    }
    // Checked on every recomposition of Content; it is true when the page sits directly in a
    // ViewPager, which removes the back arrow.
    val isInViewPager = parent is ViewPager
    affirmThemeProvider.dispatch {
      AppTheme {
        // The header's height is the last index reported through onChanged, in pixels.
        val headerHeight = with(LocalDensity.current) { selectedIndex.intValue.toDp() }
        // Autopay opens repaymentFor(null) after tracking profile_ap_autopay_manage_click, and
        // security center tracks a CLICK interaction before navigating. Notification center and
        // security center go through navigate, while the other rows use navigateTo.
        ProfileContent(
          headerHeight = headerHeight,
          state = profileViewModel.state.value,
          notificationCenterTapped = { navigate(notificationPathProvider.getPath(), NavigationMode.APPEND) },
          chatWithAffirm = { DialogHost.Defaults.show(this@ProfilePage, EnvelopeTab.SETTINGS_PAGE) },
          personalInfoTapped = {
            presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_PERSONAL_INFO_TAPPED)
            navigateTo(settingsPathProvider.personalInformationPath(), NavigationMode.APPEND)
          },
          paymentMethodsTapped = {
            presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LINKED_ACCOUNTS_TAPPED)
            navigateTo(settingsPathProvider.linkedAccountsPath(), NavigationMode.APPEND)
          },
          autopaySettingsTapped = {
            presenter.trackingGateway.trackEvent("profile_ap_autopay_manage_click", AnalyticsPages.profilePage)
            navigateTo(loansPathProvider.repaymentFor(null), NavigationMode.APPEND)
          },
          signInOptionsTapped = { navigateTo(settingsPathProvider.appRefreshSignInOptionsPath(), NavigationMode.APPEND) },
          securityCenterTapped = {
            presenter.trackingGateway.trackInteraction(
              SecurityCenterPages.SECURITY_CENTER,
              interactionType = UserInteractsElement.InteractionType.CLICK,
            )
            navigate(settingsPathProvider.securityCenterPath(), NavigationMode.APPEND)
          },
          manageCardTapped = { navigateTo(settingsPathProvider.paymentPath(), NavigationMode.APPEND) },
          savingsManagementTapped = { presenter.openSavings() },
          otherSettingsTapped = { navigateTo(settingsPathProvider.appRefreshOtherSettingsPath(), NavigationMode.APPEND) },
          legalTapped = {
            presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_LEGAL_TAPPED)
            navigateTo(settingsPathProvider.appRefreshLegalPath(), NavigationMode.APPEND)
          },
          rateAffirmTapped = { presenter.onRateAppTapped() },
          supportTapped = { navigateTo(settingsPathProvider.supportPath(Origin.PROFILE_ORIGIN), NavigationMode.APPEND) },
          termsTapped = { navigateTo(webPathProvider.webPath(termsUrl), NavigationMode.APPEND) },
          autopayIcon = iconConfiguration.autopayIcon(),
          // Inside the tabs' pager the page has no back arrow; on its own the arrow goes back
          // through the flow host.
          navBarAction = if (isInViewPager) null else { { restartFlow() } },
        )
      }
    }
    // This runs once when the content enters the composition, in addition to the
    // page view tracked on attach.
    LaunchedEffect(Unit) {
      // Keyed on Unit, so it runs again only if the content leaves and re-enters the composition,
      // not on each recomposition.
      trackingGateway.trackPage("/", AnalyticsPages.profilePage)
    }
  }

  override fun showError(error: Throwable) {
    // Errors surface as toasts through the shared handler.
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on each attach, so every return to the page starts another profile load and records
    // another page view.
    presenter.loadProfile(page = this)
    trackingGateway.trackPageView(SecurityCenterPages.profilePage)
  }

  override fun onDetachedFromWindow() {
    // clear() keeps the composite usable, so chatbot subscriptions added after a later attach
    // still run.
    disposableForChatbot.clear()
    // clear(), not dispose(): the page is attached again (back from a page over the home) and
    // loadProfile adds its subscription to the same composite.
    presenter.disposables.clear()
    // Watching happens before super.onDetachedFromWindow, which this page calls last, unlike the
    // other pages.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onChanged(
    currentIndex: Int,
    isSwitched: Boolean,
  ) {
    // Writing the state recomposes the header; isSwitched is ignored.
    selectedIndex.intValue = currentIndex
  }

  /**
   * Resolved from the view's context on each read rather than stored, so the page holds no
   * Activity reference.
   */
  public override val activityForChatbot: Activity
    get() = context.requireActivity()

  override fun openAppRating() {
    // Launches the rating flow with this view's context.
    AppRating.launch(context)
  }

  companion object {
    /**
     * Zero pixels, so the header is collapsed before the first onChanged.
     */
    internal const val INITIAL_INDEX = 0
  }
}
