/*
 * Builds VerifySsnPage views for the view inflater. Each createView call reads its six providers
 * once, casts the SwitchProvider's value to IaPathProvider, and passes the values with the
 * SsnLast4Presenter factory, context and attribute set to a new page.
 */
package com.eldarix.auth.implementation.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import app.core.LogoutHandler;

import app.network.core.ErrorToastHandler;

import app.telretix.SwitchProvider;

import app.tabs.IaPathProvider;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class VerifySsnPageFactory implements ViewCreator {
  public final SsnLast4Presenter.SsnLast4PresenterFactory parentFactory;
  /**
   * Field names do not match contents: phoneProvider yields the LogoutHandler, accountProvider
   * DialogCallbacks, localeProvider the ExperimentRegistry, sessionProvider the ErrorToastHandler
   * and eventProvider a RefWatcher.
   */
  public final javax.inject.Provider<LogoutHandler> phoneProvider;
  public final javax.inject.Provider<DialogCallbacks> accountProvider;
  public final javax.inject.Provider<ExperimentRegistry> localeProvider;
  public final javax.inject.Provider<ErrorToastHandler> sessionProvider;
  public final SwitchProvider pageHelper;
  public final javax.inject.Provider<RefWatcher> eventProvider;

  /**
   * After the presenter factory, provider2 to provider5 fill phoneProvider through sessionProvider
   * in order, then the SwitchProvider, then provider6 for eventProvider.
   */
  public VerifySsnPageFactory(
      SsnLast4Presenter.SsnLast4PresenterFactory ssnLast4PresenterFactory,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      SwitchProvider switchProvider,
      javax.inject.Provider provider6) {
    super();
    parentFactory = ssnLast4PresenterFactory;
    phoneProvider = provider2;
    accountProvider = provider3;
    localeProvider = provider4;
    sessionProvider = provider5;
    pageHelper = switchProvider;
    eventProvider = provider6;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    LogoutHandler logoutHandler = phoneProvider.get();
    DialogCallbacks dialogCallbacks = accountProvider.get();
    ExperimentRegistry experimentRegistry = localeProvider.get();
    ErrorToastHandler errorToastHandler = sessionProvider.get();
    // A binding of another type fails at this cast with ClassCastException.
    IaPathProvider iaPathProvider = (IaPathProvider) pageHelper.get();
    RefWatcher refWatcher = eventProvider.get();
    // The presenter factory is passed third, right after the context and attribute set.
    return new VerifySsnPage(
        context,
        attributeSet,
        parentFactory,
        logoutHandler,
        dialogCallbacks,
        experimentRegistry,
        errorToastHandler,
        iaPathProvider,
        refWatcher);
  }
}
