/*
 * Renders a Compose support page inside the view hierarchy, with a chatbot row and a help-center
 * row. Each tap first records an analytics action against a page picked from the route key's
 * origin. It then opens the chatbot dialog or loads help articles. An int set through onChanged
 * drives the top padding. Attach registers the view with the presenter, and detach disposes its
 * subscriptions and hands the view to the leak watcher.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.chatbot.exit.ChatbotHost
import app.chatbot.exit.DialogHost
import app.chatbot3.EnvelopeTab
import app.help.HelpCenterComponent
import com.eldarix.chatbot.envelope.ChatbotButtonMetadata
import origin.Origin
import settings.ui.SupportPages
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.help.HelpView
import app.resources8.ChangeListener
import app.rx.subjects.EventRelay
import app.ui.FlowHost
import app.ui.ListView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.BackstackKeys
import navigation3.NavigationHost
import permissions.ActivityResult
import settings.ui.SettingsSupportPresenter
import com.squareup.leakcanary.RefWatcher
import chatbot.ChatbotConfiguration
import theme.ProvideEnabledFlag

class SettingsSupportPage(
  context: Context,
  attrs: AttributeSet,
  private val presenter: SettingsSupportPresenter,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: RefWatcher,
  activity: Activity,
  override val liveChatCoordinator: LiveChatManager,
  override val activityResultEventBus: EventRelay<ActivityResult>,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val chatbotConfiguration: ChatbotConfiguration,
  override val experimentation: ExperimentRegistry
) : AbstractComposeView(context, attrs),
  FlowHost, ListView, HelpView, ChangeListener,
  ChatbotHost {

  override val activityForChatbot: Activity = activity

  /**
   * The as-cast throws ClassCastException unless the context's backstack key is a
   * SettingsSupportPathImpl.
   */
  val path = BackstackKeys.getKey(context) as SettingsSupportPathImpl

  val disposable = CompositeDisposable()

  /**
   * Chatbot-host work shares the page's composite, so it ends when the page's subscriptions end.
   */
  override val disposableForChatbot: CompositeDisposable
    get() = disposable

  // Last value reported through onChanged, rendered as top padding in dp
  private val pageState = mutableIntStateOf(0)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val density = LocalDensity.current
      // Reading intValue here makes Compose recompose on each onChanged write. The int is taken as
      // pixels and passed on in dp, so 48 at density 2.0 gives 24f.
      val topPadding = with(density) { pageState.intValue.toDp().value }

      ProvideEnabledFlag {
        SettingsSupportPageContent(topPadding, this@SettingsSupportPage).invoke(currentComposer, 0)
      }
    }
  }

  /** The chat row: tracked under the page of the route's origin, then the chatbot opens. */
  fun onChatbotTapped() {
    val origin = path.originPage
    val trackedPage =
        if (origin == Origin.MANAGE_ORIGIN) SupportPages.manageTabSupportPage
        else SupportPages.profileSupportPage
    // MANAGE_ORIGIN picks the manage-tab page and MANAGE_TAB_SUPPORT, and every other origin picks
    // the profile page and SETTINGS_PAGE_SUPPORT.
    val metadata = ChatbotButtonMetadata(
        if (origin == Origin.MANAGE_ORIGIN) EnvelopeTab.MANAGE_TAB_SUPPORT
        else EnvelopeTab.SETTINGS_PAGE_SUPPORT)
    presenter.trackingGateway.trackNamedActionWithMetadata("chatbot_button", trackedPage, metadata)
    // The dialog always uses SETTINGS_PAGE, whatever the origin.
    DialogHost.Defaults.show(this, EnvelopeTab.SETTINGS_PAGE)
  }

  /** The help row: tracked, then the help center opens with the page's loading state. */
  fun onHelpCenterTapped() {
    val page = if (path.originPage == Origin.MANAGE_ORIGIN) SupportPages.manageTabSupportPage else SupportPages.profileSupportPage
    presenter.trackingGateway.trackNamedActionWithMetadata("help_center_button", page)
    // The load is held in the page's composite, so a pending load is disposed on detach.
    disposable.add(
      HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
        presenter, presenter.faqPathProvider.loadRecentArticles()))
  }

  override fun setLoading2(loading: Boolean) {
  }

  override fun onChanged(key: Int, value: Boolean) {
    pageState.intValue = key
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    // dispose, unlike clear, leaves the composite disposed, so anything added to it later is
    // disposed at once.
    disposable.dispose()
    // The view is watched only after its subscriptions are gone.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
