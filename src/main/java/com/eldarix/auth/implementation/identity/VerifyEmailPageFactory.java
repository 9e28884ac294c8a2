package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import app.core.LogoutHandler;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import app.user2.User2;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

/**
 * Builds VerifyEmailPage views, reading every provider on each createView call.
 */
public final class VerifyEmailPageFactory implements ViewCreator {
  public final VerifyEmailPresenter.VerifyEmailPresenterFactory parentFactory;
  public final xw.a_2<User2> authProvider;
  public final xw.a_2<NavigationHost> accountProvider;
  public final xw.a_2<ExperimentRegistry> sessionProvider;
  public final xw.a_2<ErrorToastHandler> clientProvider;
  public final xw.a_2<LogoutHandler> phoneProvider;
  public final xw.a_2<DialogCallbacks> stateProvider;
  public final Ou.b_2 configProvider;
  public final xw.a_2<RefWatcher> eventProvider;

  /**
   * The presenter factory arrives seventh among the parameters, but the page takes it after the
   * dialog callbacks.
   */
  public VerifyEmailPageFactory(
      xw.a_2 provider2,
      xw.a_2 provider3,
      xw.a_2 provider4,
      xw.a_2 provider5,
      xw.a_2 provider6,
      xw.a_2 provider7,
      VerifyEmailPresenter.VerifyEmailPresenterFactory verifyEmailPresenterFactory,
      Ou.b_2 dependencyProvider,
      xw.a_2 provider8) {
    super();
    authProvider = provider2;
    accountProvider = provider3;
    sessionProvider = provider4;
    clientProvider = provider5;
    phoneProvider = provider6;
    stateProvider = provider7;
    parentFactory = verifyEmailPresenterFactory;
    configProvider = dependencyProvider;
    eventProvider = provider8;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    // authProvider gives the user, accountProvider the navigation host, clientProvider the error
    // toast handler, phoneProvider the logout handler, stateProvider the dialog callbacks.
    User2 user2 = authProvider.get();
    NavigationHost navigationHost = accountProvider.get();
    ExperimentRegistry experimentRegistry = sessionProvider.get();
    ErrorToastHandler errorToastHandler = clientProvider.get();
    LogoutHandler logoutHandler = phoneProvider.get();
    DialogCallbacks dialogCallbacks = stateProvider.get();
    // configProvider's untyped value is cast; any other type throws ClassCastException here.
    CombinedAnalyticsTracker analyticsTracker =
        (CombinedAnalyticsTracker) configProvider.get();
    RefWatcher refWatcher = eventProvider.get();
    VerifyEmailPage verifyEmailPage =
        new VerifyEmailPage(
        context,
        attributeSet,
        user2,
        navigationHost,
        experimentRegistry,
        errorToastHandler,
        logoutHandler,
        dialogCallbacks,
                parentFactory,
        analyticsTracker,
        refWatcher);
    return verifyEmailPage;
  }
}
