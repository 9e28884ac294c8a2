/*
 * Builds a ConfirmationPresenter from a UI event handler and the main and IO schedulers, which it
 * reads from UnloadSchedulers on each create call.
 */
package com.eldarix.pelvofen.implementation.unload.ui;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

public final class UnloadPresenterFactory
    implements ConfirmationPresenter.ConfirmationPresenterFactory {
  public final UnloadSchedulers schedulers;

  public UnloadPresenterFactory(UnloadSchedulers schedulers) {
    this.schedulers = schedulers;
  }

  @Override
  public ConfirmationPresenter create(
      UiEventHandler<ConfirmationPresenter.ConfirmationUiEvent> uiEventHandler) {
    Scheduler schedulerMain = schedulers.schedulerMain.get();
    Scheduler schedulerIo = schedulers.schedulerIo.get();
    // The constructor takes the IO scheduler before the main one, the reverse of the order they
    // are read above.
    return new ConfirmationPresenter(uiEventHandler, schedulerIo, schedulerMain);
  }
}
