/*
 * Compose-backed view for the link-your-account upsell page. Its presenter holds a Compose state
 * that starts as Loading and is filled from an upsell copies config fetched on attach; Content
 * renders that state with PageBody. Close and call-to-action clicks come back through uiEvents and
 * are handled here, either closing the flow or navigating to the linked bank accounts page. Every
 * subscription goes into presenter.disposables and is cleared on detach.
 */
package com.eldarix.savings.v2.implementation.accounts.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.accounts.plaid.UpsellResponseHandler
import app.savings.ui2.PageBody
import app.ui.FlowHost
import com.eldarix.savings.v2.implementation.accounts.path.LinkedBankAccountsPath
import app.compose.BaseComposeView
import app.network.core.ErrorToastHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import events.UiEventHandler

class LinkYourAccountPageContainer(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: LeakWatcher,
  val presenterFactory: LinkYourAccountPresenter.Factory,
  val affirmThemeProvider: AffirmThemeProvider,
  val errorUtils: ErrorToastHandler
) : BaseComposeView(context, attrs), FlowHost {

  val uiEvents = UiEventHandler<LinkYourAccountPresenter.UiEvent>()

  private val presenter : LinkYourAccountPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(uiEvents)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      PageBody(presenter.uiState.value, uiEvents)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This must run before the subscriptions below, because both handlers reach this view through
    // the presenter's lateinit view.
    presenter.view = this

    // No schedulers are applied here, so each event is handled on the thread that emits it.
    presenter.disposables += presenter.uiEventHandler.events
      .subscribeBy(onNext = { event ->
        when (event) {
          // The when is exhaustive over the two UiEvent objects, so adding a third event type
          // makes this fail to compile until it is handled.
          LinkYourAccountPresenter.UiEvent.CloseClick -> presenter.view.onClose()
          LinkYourAccountPresenter.UiEvent.CtaClick -> presenter.view.navigatePath(listOf(LinkedBankAccountsPath()))
        }
      })

    // Copies load on ioScheduler and are applied on uiScheduler; UpsellResponseHandler replaces Loading with Loaded.
    // On error the state stays Loading and the error is sent for reporting.
    presenter.disposables += presenter.affirmMoneyUpsellCopiesUseCase.getConfig()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(
        onError = { error -> presenter.view.reportError(error) },
        onSuccess = UpsellResponseHandler(presenter)
      )
  }

  override fun onDetachedFromWindow() {
    // Clearing disposes the pending config load and the event subscription but keeps the
    // CompositeDisposable usable, so the next attach can add to it again.
    presenter.disposables.clear()

    refWatcher.watch(this, "Page")

    super.onDetachedFromWindow()
  }

  fun reportError(error: Throwable) {
    errorUtils.handleError(error)
  }

  fun onClose() {
    flowNavigation.close(context)
  }
}
