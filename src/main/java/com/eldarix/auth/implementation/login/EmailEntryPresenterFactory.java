/*
 * Builds an MfaEmailPinPresenter for each set of email-PIN coordinator data, resolving the result
 * handler and both schedulers from LoginDependencies on every call. The handler comes from a
 * StateFactory and is cast to PfResultHandler, so a value of another type fails with
 * ClassCastException.
 */
package com.eldarix.auth.implementation.login;

import app.onboarding.state.PfResultHandler;

public final class EmailEntryPresenterFactory
    implements MfaEmailPinPresenter.Factory {

  public final LoginDependencies dependencies;

  public EmailEntryPresenterFactory(LoginDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public MfaEmailPinPresenter create(MfaEmailPinPresenter.CoordinatorData.GetEmailPinCoordinatorData coordinatorData) {
    var pfResultHandler = (PfResultHandler) dependencies.sessionProvider.get();
    var ioScheduler = dependencies.ioSchedulerProvider.get();
    var mainScheduler = dependencies.mainSchedulerProvider.get();
    return new MfaEmailPinPresenter(coordinatorData, pfResultHandler, ioScheduler, mainScheduler);
  }
}
