/*
 * Holds six unresolved dependency sources for TermsComponentFactory, which calls get() on them
 * each time it creates a presenter.
 */
package com.eldarix.checkout.implementation.compose.pages;

import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.ScreenFaqRegistry;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/** A struct with all dependencies needed to create the AdaptiveTermsPresenter component. */
public final class TermsDependencies {
  public final javax.inject.Provider<Scheduler> ioScheduler;
  public final javax.inject.Provider<Scheduler> mainScheduler;
  public final javax.inject.Provider<ScreenFaqRegistry> presenterProvider;
  public final StateFactory pricingSource;
  public final ContextualFaqPageProvider navigation;
  public final Provider analyticsOwner;

  /**
   * The parameters arrive in a different order from the fields, starting with navigation and
   * ending with the io scheduler. The javax providers are raw, so type mismatches only show up
   * when the factory reads them.
   */
  public TermsDependencies(
      ContextualFaqPageProvider navigation,
      Provider analyticsOwner,
      StateFactory pricingSource,
      javax.inject.Provider presenterProvider,
      javax.inject.Provider mainScheduler,
      javax.inject.Provider ioScheduler) {
    this.analyticsOwner = analyticsOwner;
    this.pricingSource = pricingSource;
    this.presenterProvider = presenterProvider;
    this.navigation = navigation;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
  }
}
