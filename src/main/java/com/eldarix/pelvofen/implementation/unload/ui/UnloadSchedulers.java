/*
 * Pairs the main and IO scheduler providers that UnloadPresenterFactory reads when it builds each
 * ConfirmationPresenter.
 */
package com.eldarix.pelvofen.implementation.unload.ui;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

public final class UnloadSchedulers {
  public final Provider<Scheduler> schedulerMain;
  public final Provider<Scheduler> schedulerIo;

  public UnloadSchedulers(Provider<Scheduler> schedulerMain, Provider<Scheduler> schedulerIo) {
    this.schedulerMain = schedulerMain;
    this.schedulerIo = schedulerIo;
  }
}
