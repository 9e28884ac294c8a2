/*
 * Compose-backed view for the release-funds screen, redrawn from presenter.uiState. On attach it
 * points the presenter at itself, routes UI events to UnloadReleaseEventConsumer, and fetches the
 * summary for the loan id in the current path. Loading is shown when the fetch subscribes, and the
 * result goes to UnloadStateConsumer. On detach both subscriptions are cleared and the view is
 * passed to the leak watcher.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import app.ui.ErrorHost
import events.UiEventHandler
import app.ui.lambdas.ReleaseFundsContent
import app.compose.BaseComposeView
import app.vcn.ShowLoadingConsumer
import app.vcn.UnloadStateConsumer
import com.eldarix.pelvofen.implementation.unload.path.VcnUnloadReleasePath
import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter.ReleaseUiEvent
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode.NONE
import navigation3.NavigationHost
import navigation3.getKey as currentPath
import app.copy.compose.ArrayDispatcher as ThemeProvider
internal class VcnUnloadReleasePage(
  context: Context,
  override val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  attrs: AttributeSet? = null,
  val affirmThemeProvider: ThemeProvider,
  val presenterFactory: ReleasePresenter.ReleasePresenterFactory,
  val refWatcher: RefWatcher,
  override val dialogManager: DialogCallbacks
) : BaseComposeView(context, attrs),
  ReleasePresenter.ReleasePageView,
  ErrorHost {

  val uiEventHandler = UiEventHandler<ReleaseUiEvent>()
  /**
   * Created once on first access, without locking, and reused across attaches.
   */
  private val presenter by lazy(NONE) { presenterFactory.create(uiEventHandler) }

  // The loan id is carried by the path currently shown.
  override val loanId: String
    get() = (currentPath(context) as VcnUnloadReleasePath).bnplLoanId

  @Composable
  override fun Content() {
    // remember keeps the same presenter across recompositions, and reading uiState.value ties this
    // composition to changes in that state.
    val releasePresenter = remember { presenter }
    affirmThemeProvider.dispatch {
      ReleaseFundsContent(releasePresenter.uiState.value, uiEventHandler)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This must be set before the fetch below, which reads loanId through presenter.page.
    presenter.page = this
    presenter
      .uiEventHandler
      .events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(UnloadReleaseEventConsumer(presenter))
      .addTo(presenter.disposables)

    // loanId casts the current path, so a VcnUnloadReleasePath must be current when the page
    // attaches; the summary is fetched again on every attach, because detach clears the previous
    // fetch.
    presenter
      .vcnUnloadUseCase
      .fetchSummary(presenter.page.loanId)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(ShowLoadingConsumer(presenter))
      .subscribe(UnloadStateConsumer(presenter))
      .addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // Clearing stops any fetch still in flight, so no result reaches the consumers after detach.
    presenter.disposables.clear()
  }

}
