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
  private val chatbotConfiguration: ChatbotConfiguration,
  override val experimentation: ExperimentRegistry
) : AbstractComposeView(context, attrs),
  FlowHost, ListView, HelpView, ChangeListener,
  ChatbotHost {

  override val activityForChatbot: Activity = activity

  /**
   * The backstack key for this context must be a SettingsSupportPathImpl; any other key type makes
   * construction throw ClassCastException.
   */
  val path = BackstackKeys.getKey(context) as SettingsSupportPathImpl

  val disposable = CompositeDisposable()

  override val disposableForChatbot: CompositeDisposable
    get() = disposable

  // Last value reported through onChanged, rendered as top padding in dp
  private val pageState = mutableIntStateOf(0)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val density = LocalDensity.current
      // pageState holds pixels, and this converts them to dp at the current density. For example,
      // 48 px at density 2.0 gives 24f.
      val topPadding = with(density) { pageState.intValue.toDp().value }

      ProvideEnabledFlag {
        SettingsSupportPageContent(topPadding, this@SettingsSupportPage).invoke(currentComposer, 0)
      }
    }
  }

  override fun setLoading2(loading: Boolean) {
  }

  override fun onChanged(key: Int, value: Boolean) {
    // Only the key is kept and the boolean is ignored. Writing snapshot state makes Content
    // recompose with the new padding.
    pageState.intValue = key
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter is handed this page on every attach, so after a reattach it points at the
    // current instance.
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    // A disposed CompositeDisposable immediately disposes anything added to it later. Chatbot
    // subscriptions made after detach therefore never stay active.
    disposable.dispose()
    // The watch starts after disposal, when the page is expected to become unreachable.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
