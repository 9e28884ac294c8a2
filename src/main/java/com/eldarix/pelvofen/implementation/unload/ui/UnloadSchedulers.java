package com.eldarix.pelvofen.implementation.unload.ui;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings5.Provider2;

/**
 * Pairs the main and io scheduler providers. Resolving them is left to callers such as
 * UnloadPresenterFactory.
 */
public final class UnloadSchedulers {
  public final Provider2<Scheduler> schedulerMain;
  public final Provider2<Scheduler> schedulerIo;

  public UnloadSchedulers(Provider2<Scheduler> schedulerMain, Provider2<Scheduler> schedulerIo) {
    this.schedulerMain = schedulerMain;
    this.schedulerIo = schedulerIo;
  }
}
