/*
 * Provider that builds a new ReferralPageController on each get() from a referral source and two
 * schedulers, which its providers name for I/O and main-thread work.
 */
package app.referral;

import app.auth.ReferralSource;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class ReferralPageControllerFactory implements Provider {
  public final Provider<ReferralSource> referralSourceProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;

  public ReferralPageControllerFactory(Provider<ReferralSource> referralSourceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.referralSourceProvider = referralSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Both schedulers have the type Scheduler, so swapping the two providers in the constructor
    // would still compile. Keep the io-then-main order.
    return new ReferralPageController(referralSourceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }
}
