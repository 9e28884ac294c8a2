/*
 * Builds a fresh LoanDetailViewModel on each get. It uses the ClosedBannerStore yielded by
 * stateFactory, after a cast, and the current ExperimentRegistry. LoanDetailPresenterProvider
 * calls it once per presenter.
 */
package app.loans.ui;

import app.loans.ClosedBannerStore;
import app.loans.PreferenceStoreProvider;
import app.featureflags2.ExperimentRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoanDetailPresenterFactory implements Factory {
  public final PreferenceStoreProvider stateFactory;
  public final Provider<ExperimentRegistry> sessionProvider;

  public LoanDetailPresenterFactory(PreferenceStoreProvider stateFactory, Provider sessionProvider) {
    super();
    this.stateFactory = stateFactory;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new LoanDetailViewModel((ClosedBannerStore)stateFactory.get(), sessionProvider.get());
  }
}
