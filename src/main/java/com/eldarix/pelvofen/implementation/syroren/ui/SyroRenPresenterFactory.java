/*
 * Creates a SyroRenDetailsPresenter for a given UI event handler by reading the shared
 * SyroRenDetailsDependencies holder and adding a new LimitsDetailsMapper. The assignments below,
 * not the field names, show which holder field feeds which argument: sessionProvider yields the
 * money formatter and lazyAnalytics the locale.
 */
package com.eldarix.pelvofen.implementation.syroren.ui;

import analytics.CombinedAnalyticsTracker;

import app.syroren.consumers.SyroRenDetailsDependencies;

import app.account.WhatCanISplitSource;

import io.reactivex.rxjava3.core.Scheduler;

import app.money.MoneyFormatter2;

import events.UiEventHandler;

import app.userlimits.DataLoader;

import app.pelvofen.limits.LimitsDetailsMapper;

import app.input2.LocaleProvider;

/**
 * Builds a SyroRenDetailsPresenter from the shared holder, resolving every provider each time a
 * presenter is created.
 */
public final class SyroRenPresenterFactory implements SyroRenDetailsPresenter.PresenterFactory {

  public final SyroRenDetailsDependencies dependencies;

  public SyroRenPresenterFactory(SyroRenDetailsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public SyroRenDetailsPresenter create(UiEventHandler<SyroRenEvent> uiEventHandler) {
    DataLoader repository = dependencies.repositoryProvider.get();
    Scheduler ioScheduler = dependencies.ioSchedulerProvider.get();
    Scheduler mainScheduler = dependencies.mainSchedulerProvider.get();
    // A fresh mapper for each presenter, not taken from the holder.
    LimitsDetailsMapper detailsMapper = new LimitsDetailsMapper();
    MoneyFormatter2 formatter = dependencies.sessionProvider.get();
    // Cast to LocaleProvider. A different runtime type throws ClassCastException before the
    // presenter is built.
    LocaleProvider locale = (LocaleProvider) dependencies.lazyAnalytics.get();
    WhatCanISplitSource whatCanISplitSource = dependencies.configProvider.get();
    // Also cast, so the same ClassCastException follows if the holder yields another type.
    CombinedAnalyticsTracker events = (CombinedAnalyticsTracker) dependencies.lazyEvents.get();

    return new SyroRenDetailsPresenter(uiEventHandler, repository, ioScheduler, mainScheduler,
            detailsMapper, formatter, locale, whatCanISplitSource, events);
  }
}
