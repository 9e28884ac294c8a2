/*
 * Holds twelve unresolved dependency sources. ReviewAndPaymentComponentFactory calls get() on them
 * each time it creates a presenter, so nothing is resolved when this object is built.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.core.StringResolver;
import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.help.ScreenFaqRegistry;
import app.instruments.api.InstrumentsCache;
import app.onboarding.state.StateFactory;
import payment.PaymentPathFactory;
import checkout.review.ReviewPaymentFactory;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * A struct with all dependencies needed to create the {@link ReviewAndPaymentPresenter} component.
 */
public final class ReviewAndPaymentDependencies {

  public final javax.inject.Provider<User2> hkProvider;
  /**
   * StateFactory and the dagger Provider below are read through get(), and the factory casts their
   * results to PfResultHandler and CombinedAnalyticsTracker.
   */
  public final StateFactory pricingSource;
  public final Provider analyticsOwner;
  public final javax.inject.Provider<ExperimentRegistry> fbProvider;
  public final javax.inject.Provider<ScreenFaqRegistry> presenterProvider;
  /**
   * Both schedulers share the type Provider<Scheduler>, so only the field names keep main and io
   * apart.
   */
  public final javax.inject.Provider<Scheduler> mainScheduler;
  public final javax.inject.Provider<Scheduler> ioScheduler;
  /**
   * This holds a ContextualFaqPageProvider, whose value the factory casts to HelpService.
   */
  public final ContextualFaqPageProvider navigation;
  public final javax.inject.Provider<InstrumentsCache> dataProvider;
  public final javax.inject.Provider<StringResolver> imageProvider;
  public final javax.inject.Provider<ReviewPaymentFactory> s6Provider;
  public final javax.inject.Provider<PaymentPathFactory> hfProvider;

  /**
   * The parameters are raw javax Providers, so any provider is accepted, and a wrong element type
   * only fails where the factory reads it. Their order differs from the fields: the schedulers
   * come after hfProvider, and navigation and fbProvider come last.
   */
  public ReviewAndPaymentDependencies(
      javax.inject.Provider hkProvider,
      StateFactory pricingSource,
      Provider analyticsOwner,
      javax.inject.Provider presenterProvider,
      javax.inject.Provider dataProvider,
      javax.inject.Provider imageProvider,
      javax.inject.Provider s6Provider,
      javax.inject.Provider hfProvider,
      javax.inject.Provider mainScheduler,
      javax.inject.Provider ioScheduler,
      ContextualFaqPageProvider navigation,
      javax.inject.Provider fbProvider) {
    this.hkProvider = hkProvider;
    this.pricingSource = pricingSource;
    this.analyticsOwner = analyticsOwner;
    this.presenterProvider = presenterProvider;
    this.dataProvider = dataProvider;
    this.imageProvider = imageProvider;
    this.s6Provider = s6Provider;
    this.hfProvider = hfProvider;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.navigation = navigation;
    this.fbProvider = fbProvider;
  }
}
