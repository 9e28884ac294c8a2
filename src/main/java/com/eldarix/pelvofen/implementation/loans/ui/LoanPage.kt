/*
 * Shows a loan screen drawn with Compose inside an Android View, and builds its presenter lazily
 * from a path key read from the context. On attach, the view binds itself to the presenter, sends
 * the presenter's event stream to a consumer on the UI scheduler, and asks for a refresh. On
 * detach, it drops those subscriptions and hands the view to the ref watcher. Positions reported
 * through onChanged go into Compose state, so each change recomposes the screen with a new Dp
 * offset.
 */
package com.eldarix.pelvofen.implementation.loans.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import app.browser.BrowserPathFactory as BrowserPathProvider
import com.eldarix.pelvofen.implementation.loans.path.LoanDetailsPelvoFenPath
import app.ui.scaffold.ContentContainer
import app.bottomsheet.DialogCallbacks
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import app.resources8.ChangeListener
import app.loans.events.CardDetailEvent
import app.loans.events.EventConsumer as CardDetailEventConsumer
import app.loans.events.LoanPresenter
import navigation3.getKey
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker
import vcn.VcnApiHelper

internal class LoanPage(
    set: AttributeSet?,
    context: Context,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: LoanPresenter.LoanPresenterFactory,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: AffirmThemeProvider,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    val vcnApiHelper: VcnApiHelper,
    override val browserPathProvider: BrowserPathProvider
) : AbstractComposeView(context, set), LoanPresenter.LoanView, ErrorHost, ChangeListener {

  /**
   * Passed to the presenter factory as notificationEventHandler, so the view and presenter share
   * this one instance.
   */
  val stateHolder: UiEventHandler<CardDetailEvent> = UiEventHandler()
  /**
   * Compose state, so a write from onChanged triggers recomposition of Content.
   */
  private val selectedIndex = mutableIntStateOf(0)
  /**
   * Resolved on first use rather than in the constructor; NONE assumes that first access always
   * comes from one thread.
   */
  private val path: LoanDetailsPelvoFenPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<LoanDetailsPelvoFenPath>()
  }
  /**
   * One presenter per view, shared by attach, detach and Content; the first read runs
   * createPresenter, which in turn reads path.
   */
  private val presenter: LoanPresenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.page = this
    // Added to presenter.disposables so the clear() in onDetachedFromWindow ends it; each attach
    // adds a fresh subscription.
    presenter.disposables += presenter.eventHandler.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(CardDetailEventConsumer(presenter))
    // Card info, banner and guarantee load together; the presenter applies the entry point's
    // flags once the first load has filled the loan details.
    presenter.refresh()
  }

  override fun onDetachedFromWindow() {
    val presenter = presenter
    // Null when no pre-auth work is pending; clear() then disposes the rest but keeps the
    // container usable for a later attach.
    presenter.preAuthDisposable?.dispose()
    presenter.disposables.clear()
    // Asks the ref watcher to check, under the label "Page", that this detached view gets
    // collected.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onChanged(position: Int, fromUser: Boolean) {
    // The value is treated as pixels in Content, e.g. 3 at density 2.0 becomes 1.5.dp.
    selectedIndex.intValue = position
  }

  @Composable
  override fun Content() {
    // Keeps the same presenter instance across recompositions.
    val presenter = remember { presenter }
    affirmThemeProvider.dispatch {
      // Reading intValue here subscribes this composition to changes in selectedIndex.
      val selectedIndexDp = with(LocalDensity.current) { selectedIndex.intValue.toDp() }
      ContentContainer {
        // stateHolder receives the view itself, not the stateHolder field.
        LoanScreenFunction(
            presenter = presenter,
            stateHolder = this@LoanPage,
            selectedIndex = selectedIndexDp
        )
      }
    }
  }

  /**
   * Each call builds a new presenter, so callers should go through the lazy presenter property
   * instead.
   */
  fun createPresenter(): LoanPresenter {
    return presenterFactory.create(
        installmentInfo = path.installmentInfo,
        notificationEventHandler = stateHolder,
        virtualCardDisplayOrigin = path.virtualCardDisplayOrigin,
        entryPoint = path.loanActionType
    )
  }
}
