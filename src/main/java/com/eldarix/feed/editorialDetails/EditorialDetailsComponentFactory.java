/*
 * Builds an EditorialDetailsPresenter from two values given on each call, a path and an action
 * logger, plus five values taken from the shared EditorialDetailsDependencies holder.
 */
package com.eldarix.feed.editorialDetails;

import analytics.AnalyticsTracker;
import app.credit.CreditInfoRepository;
import app.editorial.EditorialDetailsDependencies;
import app.editorial.creditclarity.EditorialDetailsCacheSource;
import app.shopping.actions2.ShoppingActionLogger;

import io.reactivex.rxjava3.core.Scheduler;

public final class EditorialDetailsComponentFactory implements EditorialDetailsPresenter.PresenterFactory {
  public final EditorialDetailsDependencies dependencies;

  public EditorialDetailsComponentFactory(EditorialDetailsDependencies editorialDetailsDependencies) {
    this.dependencies = editorialDetailsDependencies;
  }

  @Override
  public final EditorialDetailsPresenter create(EditorialDetailsPathImpl editorialDetailsPathImpl, ShoppingActionLogger shoppingActionLogger) {
    // Dependencies are resolved on every create call, so each presenter gets whatever the holder's
    // providers return at that moment.
    EditorialDetailsCacheSource editorialDetailsCacheSource = this.dependencies.repository.get();
    // The service slot is cast to AnalyticsTracker and the analytics slot to CreditInfoRepository.
    // Either cast throws ClassCastException if its provider returns another type.
    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.dependencies.service.get();
    Scheduler ioScheduler = this.dependencies.ioScheduler.get();
    Scheduler mainScheduler = this.dependencies.mainScheduler.get();
    return new EditorialDetailsPresenter(editorialDetailsPathImpl, shoppingActionLogger, editorialDetailsCacheSource, analyticsTracker, ioScheduler, mainScheduler, (CreditInfoRepository) this.dependencies.analytics.get());
  }
}
