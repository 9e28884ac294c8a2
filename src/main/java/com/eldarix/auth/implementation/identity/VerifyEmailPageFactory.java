/*
 * Builds VerifyEmailPage views for the view inflater. Each createView call reads its eight
 * providers once, casts the untyped tracker result, and passes the values with the presenter
 * factory, context and attribute set to a new page.
 */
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

public final class VerifyEmailPageFactory implements ViewCreator {
  public final VerifyEmailPresenter.VerifyEmailPresenterFactory parentFactory;
  /**
   * Field names do not match contents: authProvider yields the User2, accountProvider the
   * NavigationHost, sessionProvider the ExperimentRegistry, clientProvider the ErrorToastHandler,
   * phoneProvider the LogoutHandler, stateProvider DialogCallbacks and eventProvider a RefWatcher.
   */
  public final javax.inject.Provider<User2> authProvider;
  public final javax.inject.Provider<NavigationHost> accountProvider;
  public final javax.inject.Provider<ExperimentRegistry> sessionProvider;
  public final javax.inject.Provider<ErrorToastHandler> clientProvider;
  public final javax.inject.Provider<LogoutHandler> phoneProvider;
  public final javax.inject.Provider<DialogCallbacks> stateProvider;
  /**
   * Untyped provider; its value is cast to CombinedAnalyticsTracker, and another binding fails
   * there with ClassCastException.
   */
  public final dagger.internal.Provider configProvider;
  public final javax.inject.Provider<RefWatcher> eventProvider;

  /**
   * Six raw providers come first and map to authProvider through stateProvider in order; the
   * presenter factory is seventh, then dependencyProvider fills configProvider and provider8 fills
   * eventProvider.
   */
  public VerifyEmailPageFactory(
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6,
      javax.inject.Provider provider7,
      VerifyEmailPresenter.VerifyEmailPresenterFactory verifyEmailPresenterFactory,
      dagger.internal.Provider dependencyProvider,
      javax.inject.Provider provider8) {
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
    User2 user2 = authProvider.get();
    NavigationHost navigationHost = accountProvider.get();
    ExperimentRegistry experimentRegistry = sessionProvider.get();
    ErrorToastHandler errorToastHandler = clientProvider.get();
    LogoutHandler logoutHandler = phoneProvider.get();
    DialogCallbacks dialogCallbacks = stateProvider.get();
    CombinedAnalyticsTracker analyticsTracker =
        (CombinedAnalyticsTracker) configProvider.get();
    RefWatcher refWatcher = eventProvider.get();
    // The presenter factory goes in after dialogCallbacks, between the other fetched values and
    // the tracker.
    return new VerifyEmailPage(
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
  }
}
