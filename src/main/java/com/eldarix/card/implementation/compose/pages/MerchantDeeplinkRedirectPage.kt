/*
 * Shows an interstitial page that waits five seconds and then sends the user on to a merchant
 * deeplink. The context's navigation key supplies the deeplink data, and that data builds the
 * presenter. Content renders the presenter's state inside the theme and tints the status bar.
 * Attaching to the window links the presenter to this view, records the page view and starts the
 * timer, and detaching cancels a pending timer through the presenter's disposables.
 */
package com.eldarix.card.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.checkout.loan.MerchantDeeplinkRedirectScreen
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.compose.BaseComposeView
import app.featureflags2.ExperimentRegistry as ExperimentationFramework
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey as pageOption
import redirect.MerchantDeeplinkRedirectAnalytics
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.LocalColors as LocalThemeColors
import app.copy.compose.ArrayDispatcher as ThemeProvider
class MerchantDeeplinkRedirectPage(
  private val presenterFactory: MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ThemeProvider,
  private val experimentation: ExperimentationFramework,
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
) : BaseComposeView(context, attrs), ListView, FlowHost, Dismissible {
  /**
   * The cast throws ClassCastException if the context's key is not a
   * MerchantDeeplinkRedirectPagePath; NONE skips locking, so this must only be read from one
   * thread.
   */
  private val path: MerchantDeeplinkRedirectPagePath by lazy(LazyThreadSafetyMode.NONE) {
    pageOption(context) as MerchantDeeplinkRedirectPagePath
  }
  internal val presenter: MerchantDeeplinkRedirectPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.deeplinkData)
  }

  override fun isDismissible(): Boolean = true

  @Composable
  override fun Content() {
    // remember keeps the same view model across recompositions instead of reading it from the
    // presenter each time.
    val stateHolder = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      val systemUiController = rememberSystemUiController()
      val background = LocalThemeColors.current.background
      val systemBar = LocalThemeColors.current.transparent
      // Tint the system bars while this page is shown
      DisposableEffect(systemUiController) {
        systemUiController.setStatusBarColor(background)
        // Restores the transparent colour when the content leaves composition, so the tint does
        // not last beyond this page.
        onDispose { systemUiController.setStatusBarColor(systemBar) }
      }
      MerchantDeeplinkRedirectScreen.RedirectContent(background, stateHolder.state.value)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Skips presenter setup, tracking and the timer in layout previews.
    if (isInEditMode) return
    presenter.page = this@MerchantDeeplinkRedirectPage
    val redirectPage: Page = MerchantDeeplinkRedirectAnalytics.page
    presenter.tracker.trackPage("interstitial_redirect_seen", redirectPage)
    // Redirect once the five-second delay has elapsed
    val redirectTimer = Observable.timer(5L, TimeUnit.SECONDS, presenter.timerScheduler).observeOn(presenter.uiScheduler)
    presenter.disposables += redirectTimer.subscribeBy(
      onError = { presenter.onRedirectError(it) },
      onComplete = { presenter.redirect() },
    )
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    // Clearing cancels a timer that has not yet fired, so no redirect happens after the view
    // leaves the window; attaching again starts a new five-second wait and tracks the page again.
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }
}
