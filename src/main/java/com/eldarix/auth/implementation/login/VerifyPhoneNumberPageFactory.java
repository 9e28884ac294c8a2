package com.eldarix.auth.implementation.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.featureflags2.ExperimentRegistry;
import app.input2.InputValidator;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import providers.Provider2;
import inflater.ViewCreator;

/**
 * Builds one VerifyPhoneNumberPage per createView call, and every Provider2 is resolved then, not
 * when this factory is created.
 */
public final class VerifyPhoneNumberPageFactory implements ViewCreator {

  public final Provider2<NavigationHost> accountProvider;
  public final Provider2<ExperimentRegistry> phoneProvider;
  public final Provider2<ErrorToastHandler> sessionProvider;
  public final Provider2<InputValidator> gatewayProvider;
  /**
   * Passed as the factory itself, so the page creates its PhonePinResendFlow later and supplies
   * the coordinator data that create takes.
   */
  public final PhonePinResendFlow.PhonePinResendFlowFactory flowProvider;
  public final Provider2<RefWatcher> localeProvider;

  public VerifyPhoneNumberPageFactory(
      Provider2<NavigationHost> accountProvider,
      Provider2<ExperimentRegistry> phoneProvider,
      Provider2<ErrorToastHandler> sessionProvider,
      Provider2<InputValidator> gatewayProvider,
      PhonePinResendFlow.PhonePinResendFlowFactory flowProvider,
      Provider2<RefWatcher> localeProvider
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
