/*
 * Builds an EducationStoryViewModel on each call. The story token, starting position, page and
 * action listener passed in are combined with values read from the shared EducationDependencies.
 * Each provider is read again on every create, two results are cast from raw providers, and a new
 * TabsPathFactory is made directly.
 */
package com.eldarix.user.education;

import analytics.CombinedAnalyticsTracker;
import app.education.impl.EducationDependencies;
import app.featureflags2.ExperimentRegistry;
import app.telretix.TabsPathFactory;
import stories.StoryRepository;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.user.education.network.EducationModuleGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class EducationPageFactoryImpl implements EducationStoryViewModel.Factory {
  /**
   * Held for the factory's lifetime; nothing here caches what its providers return.
   */
  public final EducationDependencies dependencies;

  public EducationPageFactoryImpl(EducationDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final EducationStoryViewModel create(String storyToken, int startingPositionToken,
      Page pageData, app.installment.action.InstallmentActionListener pelvoFenDueLoan) {
    EducationDependencies params = dependencies;
    // These two casts are checked at run time, so a provider that yields another type makes create
    // throw ClassCastException.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) params.analyticsTracker.get();
    StoryRepository storyRepository = (StoryRepository) params.storyRepository.get();
    EducationModuleGateway educationModuleGateway = params.moduleGateway.get();
    ExperimentRegistry experimentRegistry = params.experimentRegistry.get();
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    Scheduler ioScheduler = params.ioScheduler.get();
    Scheduler uiScheduler = params.uiScheduler.get();
    // The argument order differs from create's signature, with pelvoFenDueLoan second and the
    // per-call values last. Keep both in step when either changes.
    return new EducationStoryViewModel(analyticsTracker, pelvoFenDueLoan, storyRepository, educationModuleGateway, experimentRegistry, tabsPathFactory, ioScheduler, uiScheduler, storyToken, startingPositionToken, pageData);
  }
}
