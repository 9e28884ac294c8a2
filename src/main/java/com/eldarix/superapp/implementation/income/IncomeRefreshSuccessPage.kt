/*
 * Compose view for the income refresh success screen. At construction it reads its
 * IncomeRefreshSuccessPath from the back-stack key. It renders IncomeRefreshSuccessContent with
 * itself as the source of state and callbacks. Back and start-shopping actions become presenter
 * events, and navigateToHome replaces history with the home tab. On attach it registers with the
 * presenter and subscribes a SuccessEventConsumer that runs on the io scheduler and delivers on
 * the ui scheduler. On detach it disposes that subscription.
 */
package com.eldarix.superapp.implementation.income

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import theme.AppTheme
import theme.ProvideEnabledFlag
import io.reactivex.rxjava3.kotlin.addTo
import com.squareup.leakcanary.RefWatcher
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.telretix.TabsPathFactory
import navigation3.BackstackKeys
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.resources8.ChangeListener
import app.tabs.NavTab
import app.copy.compose.ArrayDispatcher
import app.ui.FlowHost
import events.UiEventHandler

class IncomeRefreshSuccessPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: IncomeRefreshSuccessPresenter.Factory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val homePathProvider: TabsPathFactory,
  internal val localeResolver: LocaleProvider,
  internal val moneyFormatter: MoneyFormatter2
): AbstractComposeView(context, attrs), FlowHost, ChangeListener {
  /**
   * The cast throws ClassCastException if the key for this context is any other path type.
   */
  internal val successPath: IncomeRefreshSuccessPath = BackstackKeys.getKey(context) as IncomeRefreshSuccessPath
  /**
   * Lazy so that events, declared after it, is initialized before the factory receives it.
   */
  private val presenter: IncomeRefreshSuccessPresenter by lazy {
    presenterFactory.create(events)
  }
  val events = UiEventHandler<IncomeRefreshSuccessPresenter.Event>()
  val pageIndex = mutableIntStateOf(0)
  fun navigateToHome() {
    // Only the first path built for the HOME tab is shown, and REPLACE_HISTORY discards the prior
    // back stack.
    showItem(homePathProvider.build(NavTab.HOME).first(), NavigationMode.REPLACE_HISTORY)
  }

  /**
   * Both actions go through the events handler rather than calling the presenter directly, so they
   * arrive via the subscribed consumer on the ui scheduler.
   */
  fun onNavigateBackAction() = events.onEvent(IncomeRefreshSuccessPresenter.Event.Close)

  fun onStartShoppingClicked() = events.onEvent(IncomeRefreshSuccessPresenter.Event.StartShoppingClicked)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(arrayOf()) {
      ProvideEnabledFlag {
        AppTheme { IncomeRefreshSuccessContent(this) }
      }
    }
  }

  override fun onChanged(index: Int, needsToLoadPage: Boolean) {
    pageIndex.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Assigned before subscribing so events handled by the consumer can reach this page.
    presenter.page = this
    val subscription = presenter.uiEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(SuccessEventConsumer(presenter))
    subscription.addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    presenter.disposables.dispose()
    super.onDetachedFromWindow()
  }
}
