/*
 * Creates the phone verification page. It wires a navigation host, experiment registry, error
 * toast handler, input validator and RefWatcher, together with the PIN resend flow factory, into a
 * new VerifyPhoneNumberPage.
 */
package com.eldarix.auth.implementation.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.featureflags2.ExperimentRegistry;
import app.input2.InputValidator;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import dagger.internal.Provider;
import inflater.ViewCreator;

/**
 * Builds one VerifyPhoneNumberPage per createView call, and every Provider is resolved then, not
 * when this factory is created.
 */
public final class VerifyPhoneNumberPageFactory implements ViewCreator {

  public final Provider<NavigationHost> accountProvider;
  public final Provider<ExperimentRegistry> phoneProvider;
  public final Provider<ErrorToastHandler> sessionProvider;
  public final Provider<InputValidator> gatewayProvider;
  /**
   * Passed as the factory itself. When bound to PhoneFlowFactory, each create call builds a new
   * PhonePinResendFlow from coordinator data.
   */
  public final PhonePinResendFlow.PhonePinResendFlowFactory flowProvider;
  public final Provider<RefWatcher> localeProvider;

  public VerifyPhoneNumberPageFactory(
      Provider<NavigationHost> accountProvider,
      Provider<ExperimentRegistry> phoneProvider,
      Provider<ErrorToastHandler> sessionProvider,
      Provider<InputValidator> gatewayProvider,
      PhonePinResendFlow.PhonePinResendFlowFactory flowProvider,
      Provider<RefWatcher> localeProvider
  ) {
    this.accountProvider = accountProvider;
    this.phoneProvider = phoneProvider;
    this.sessionProvider = sessionProvider;
    this.gatewayProvider = gatewayProvider;
    this.flowProvider = flowProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    // Every provider here is typed, so unlike the page factories that cast raw Provider values,
    // this call has no cast that can fail at runtime.
    return new VerifyPhoneNumberPage(
        context,
        attrs,
        accountProvider.get(),
        phoneProvider.get(),
        sessionProvider.get(),
        gatewayProvider.get(),
        flowProvider,
        localeProvider.get()
    );
  }
}
