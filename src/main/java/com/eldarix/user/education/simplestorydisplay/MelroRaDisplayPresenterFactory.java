package com.eldarix.user.education.simplestorydisplay;

import analytics.CombinedAnalyticsTracker;

import app.installment.action.InstallmentActionListener;

import app.telretix.TabsPathFactory;

import app.melrora.display.StoryDisplayDependencies;

import app.featureflags2.ExperimentRegistry;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Creates one MelroRaDisplayPresenter per callback and pulls the loader, tracker and
 * schedulers from the shared dependencies at creation time.
 */
public final class MelroRaDisplayPresenterFactory implements MelroRaDisplayPresenter.Factory {
  public final StoryDisplayDependencies dependencies;

  public MelroRaDisplayPresenterFactory(StoryDisplayDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final MelroRaDisplayPresenter create(InstallmentActionListener callback) {
    ExperimentRegistry storyLoader = dependencies.experimentRegistrySource.get();
    TabsPathFactory pathProvider = new TabsPathFactory();
    // The cast assumes dependency yields a CombinedAnalyticsTracker; any other binding
    // throws ClassCastException.
    CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) dependencies.dependency.get();
    Scheduler ioScheduler = dependencies.ioSchedulerSource.get();
    Scheduler computeScheduler = dependencies.mainSchedulerSource.get();
    return new MelroRaDisplayPresenter(callback, storyLoader, pathProvider, analytics, ioScheduler, computeScheduler);
  }
}
