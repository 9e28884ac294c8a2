package com.eldarix.checkout.implementation.compose.pages;

import app.core.StringResolver;
import app.savings5.DependencyProvider;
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

  /**
   * Holds providers rather than values, so ReviewAndPaymentComponentFactory draws them each time
   * it creates a presenter. The names do not reflect the contents: navigation supplies the
   * HelpService, pricingSource the PfResultHandler and analyticsOwner the tracker.
   */
  public final xw.a_2<User2> hkProvider;
  public final StateFactory pricingSource;
  public final DependencyProvider analyticsOwner;
  public final xw.a_2<ExperimentRegistry> fbProvider;
  public final xw.a_2<ScreenFaqRegistry> presenterProvider;
  public final xw.a_2<Scheduler> mainScheduler;
  public final xw.a_2<Scheduler> ioScheduler;
  public final ContextualFaqPageProvider navigation;
  public final xw.a_2<InstrumentsCache> dataProvider;
  public final xw.a_2<StringResolver> imageProvider;
  public final xw.a_2<ReviewPaymentFactory> s6Provider;
  public final xw.a_2<PaymentPathFactory> hfProvider;

  /**
   * Parameters come in a different order from the fields. mainScheduler and ioScheduler share a
   * type, so swapping them compiles without any warning.
   */
  public ReviewAndPaymentDependencies(
      xw.a_2 hkProvider,
      StateFactory pricingSource,
      DependencyProvider analyticsOwner,
      xw.a_2 presenterProvider,
      xw.a_2 dataProvider,
      xw.a_2 imageProvider,
      xw.a_2 s6Provider,
      xw.a_2 hfProvider,
      xw.a_2 mainScheduler,
      xw.a_2 ioScheduler,
      ContextualFaqPageProvider navigation,
      xw.a_2 fbProvider) {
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
