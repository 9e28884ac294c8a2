/*
 * Builds a new SavingsDocumentListPresenter on each create call. It passes the caller's version
 * name first, then reads each of seven providers once, casting appContext's value to String,
 * apiHelper's to File and dispatcher's to CombinedAnalyticsTracker.
 */
package com.eldarix.savings.implementation.documents;

import analytics.CombinedAnalyticsTracker;
import app.savings.documents.SavingsDependencies;

import java.io.File;

/** Builds {@link SavingsDocumentListPresenter} instances for the savings document list. */
public final class DocumentsComponentFactory implements SavingsDocumentListPresenter.PresenterFactory {
  public final SavingsDependencies dependenciesProvider;

  public DocumentsComponentFactory(SavingsDependencies dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SavingsDocumentListPresenter create(String appVersionName) {
    // Arguments follow the presenter constructor's order. A provider bound to another type throws
    // ClassCastException at its cast when create runs, not when the factory is built.
    return new SavingsDocumentListPresenter(appVersionName,
        (String) dependenciesProvider.appContext.get(),
        dependenciesProvider.analyticsTracker.get(),
        (File) dependenciesProvider.apiHelper.get(),
        (CombinedAnalyticsTracker) dependenciesProvider.dispatcher.get(),
        dependenciesProvider.ioScheduler.get(),
        dependenciesProvider.mainScheduler.get(),
        dependenciesProvider.metadataProvider.get());
  }
}
