/*
 * Compose-backed view that shows one savings account's details. It reads its
 * SavingsAccountDetailsPath from the context, builds a presenter from that path's details and its
 * own uiEvents, and renders the presenter's state inside affirmThemeProvider. On attach it hands
 * the presenter this view, tracks the page view and routes uiEvents to presenter.onUiEvent. On
 * detach it clears those subscriptions.
 */
package com.eldarix.savings.v2.implementation.account.details.ui

import app.savings7.SavingsAccountDetailsPage
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.savings9.SavingsEvents
import app.ui.FlowHost
import com.eldarix.savings.v2.implementation.account.details.path.SavingsAccountDetailsPath
import app.compose.BaseComposeView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import module.SavingsAccountDetailsPresenter
import navigation3.NavigationHost
import navigation3.getKey as pathFrom
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import events.UiEventHandler

class SavingsAccountDetailsPageContainer(
    context: Context,
    attrs: AttributeSet?,
    val affirmThemeProvider: AffirmThemeProvider,
    override val flowNavigation: NavigationHost,
    val refWatcher: LeakWatcher,
    val presenterFactory: SavingsAccountDetailsPresenter.Factory
) : BaseComposeView(context, attrs),
  FlowHost {

  /**
   * The as cast throws ClassCastException if the key found for this context is not a
   * SavingsAccountDetailsPath.
   */
  private val path: SavingsAccountDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
    pathFrom(context) as SavingsAccountDetailsPath
  }

  /**
   * The lazy body runs on first use rather than during construction, so uiEvents, declared below,
   * is already set, as long as that use comes after the constructor.
   */
  internal val presenter: SavingsAccountDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      uiEventHandler = uiEvents,
      accountDetails = path.details
    )
  }

  val uiEvents = UiEventHandler<SavingsAccountDetailsPresenter.UiEvent>()

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      SavingsAccountDetailsPage(
        presenter.state.value,
        uiEvents
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.page = this
    presenter.trackingGateway.trackPage(SavingsEvents.savingsAccountDetailsPage)
    // Events are both subscribed on and delivered on presenter.scheduler, so onUiEvent runs there.
    presenter.disposables += presenter.uiEventHandler.events
      .subscribeOn(presenter.scheduler)
      .observeOn(presenter.scheduler)
      .subscribeBy(onNext = { event -> presenter.onUiEvent(event) })
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    refWatcher.watch(this, "Page")

    presenter.disposables.clear()
  }
}
