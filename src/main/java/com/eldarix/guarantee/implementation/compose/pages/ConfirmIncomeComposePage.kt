/*
 * Hosts the income confirmation screen as a Compose view. It picks its data from the navigation
 * key, and a presenter is built from that data and the page's events. When the view is attached,
 * the presenter's event stream is handled by ConfirmIncomeEventHandler, with subscribing on the io
 * scheduler and observing on the ui scheduler. When the view is detached, those subscriptions are
 * cleared and the page is handed to the leak watcher.
 */
package com.eldarix.guarantee.implementation.compose.pages

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.guarantee.implementation.CoreJaldelinPfConfirmIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfConfirmIncomeComposePath
import events.UiEventHandler
import app.ui.FlowHost
import app.guarantee.compose.ConfirmIncomeCoordinatorData
import io.reactivex.rxjava3.kotlin.addTo
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.getKey
import navigation3.Dismissible
import navigation3.NavigationHost
import paths.PageOptions
import app.composables.renderScreen
import app.copy.compose.ArrayDispatcher
import kotlin.LazyThreadSafetyMode

/** This class displays the income confirmation screen. */
@SuppressLint("ViewConstructor")
internal class ConfirmIncomeComposePage(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: ConfirmIncomeComposePresenter.ConfirmIncomePresenterFactory,
  private val refWatcher: ReferenceWatcher,
  override val flowNavigation: NavigationHost,
) : AbstractComposeView(context, attrs), Dismissible, FlowHost {

  /**
   * Resolved from the context on first read; NONE skips locking, so first access should stay on
   * one thread.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { getKey(context) }
  /**
   * Being lazy, createPresenter runs after construction, so events (declared below) is already set
   * when the factory receives it.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter(this) }
  val events = UiEventHandler<ConfirmIncomeComposePresenter.ConfirmIncomeEvent>()

  @Composable
  override fun Content() {
    // remember keeps the same view model across recompositions instead of rereading the presenter.
    val viewModel = remember { presenter.viewModel }
    // No extra composition values are provided; rendered UI interactions go to events.
    affirmThemeProvider.dispatch(arrayOf<ProvidedValue<*>>()) {
      renderScreen(viewModel.provideData.value, events)
    }
  }

  companion object {
    /** Uses the path to get details to create the presenter. */
    fun createPresenter(page: ConfirmIncomeComposePage): ConfirmIncomeComposePresenter {
      val path = page.path
      // Both key types carry the same three fields and map to identical data; any other key
      // throws, so presenter creation fails.
      val details = when (path) {
        is GuaranteePfConfirmIncomeComposePath -> {
          ConfirmIncomeCoordinatorData(
            income = path.income,
            startUnderwritingUrl = path.startUnderwritingUrl,
            confirmIncomeCoordinator = path.confirmIncomeCoordinator,
          )
        }
        is CoreJaldelinPfConfirmIncomeComposePath -> {
          ConfirmIncomeCoordinatorData(
            income = path.income,
            startUnderwritingUrl = path.startUnderwritingUrl,
            confirmIncomeCoordinator = path.confirmIncomeCoordinator,
          )
        }
        else -> throw IllegalArgumentException("Unexpected path $path")
      }
      return page.presenterFactory.create(page.events, details)
    }
  }

  /**
   * Back-dismissal is allowed only when flow navigation can go back from this context.
   */
  override fun isDismissible(): Boolean = flowNavigation.canGoBack(context)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode (layout preview) no presenter is created or subscribed.
    if (isInEditMode) return
    // The page is assigned before subscribing so events handled afterwards can reach it.
    presenter.page = this
    presenter.eventHandler.stream
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(ConfirmIncomeEventHandler(presenter))
      .addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    // clear, unlike dispose, leaves the container reusable, so a later re-attach can subscribe
    // again.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
