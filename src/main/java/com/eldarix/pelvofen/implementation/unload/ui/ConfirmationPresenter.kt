/*
 * Holds what the confirmation page and its event consumer share: the event source, the two
 * schedulers, the page reference and the subscriptions that the page clears on detach.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class ConfirmationPresenter(
  val uiEventHandler: UiEventHandler<ConfirmationUiEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {

  /**
   * The page calls create lazily, passing its own event handler so the presenter listens to the
   * same events.
   */
  interface ConfirmationPresenterFactory {
    fun create(
      uiEvent: UiEventHandler<ConfirmationUiEvent>
    ): ConfirmationPresenter
  }

  sealed interface ConfirmationUiEvent {
    data object UserClosedConfirmation : ConfirmationUiEvent
  }

  /**
   * Reading this before setView throws UninitializedPropertyAccessException.
   */
  lateinit var page: VcnUnloadConfirmationPage
  val disposables: CompositeDisposable = CompositeDisposable()

  internal fun setView(page: VcnUnloadConfirmationPage) {
    this.page = page
  }

}
