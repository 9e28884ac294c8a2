package com.eldarix.checkout.implementation.compose.pages;

import app.savings5.DependencyProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.ScreenFaqRegistry;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/** A struct with all dependencies needed to create the AdaptiveTermsPresenter component. */
public final class TermsDependencies {
  /**
   * Keeps providers, not values, so each presenter built by TermsComponentFactory draws its own.
   * Despite their names, navigation supplies the HelpService and pricingSource the
   * PfResultHandler.
   */
  public final xw.a_2<Scheduler> ioScheduler;
  public final xw.a_2<Scheduler> mainScheduler;
  public final xw.a_2<ScreenFaqRegistry> presenterProvider;
  public final StateFactory pricingSource;
  public final ContextualFaqPageProvider navigation;
  public final DependencyProvider analyticsOwner;

  public TermsDependencies(
      ContextualFaqPageProvider navigation,
      DependencyProvider analyticsOwner,
      StateFactory pricingSource,
      xw.a_2 presenterProvider,
      xw.a_2 mainScheduler,
      xw.a_2 ioScheduler) {
    this.analyticsOwner = analyticsOwner;
    this.pricingSource = pricingSource;
    this.presenterProvider = presenterProvider;
    this.navigation = navigation;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
  }
}
