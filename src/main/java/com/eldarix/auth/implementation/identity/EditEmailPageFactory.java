/*
 * Produces EditEmailPage views through ViewCreator. Each createView call reads a NavigationHost,
 * DialogCallbacks, an ErrorToastHandler and a RefWatcher from their providers. It then builds the
 * page with these and the stored EditEmailPresenterFactory, and keeps no state between calls.
 */
package com.eldarix.auth.implementation.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import dagger.internal.Provider;
import inflater.ViewCreator;

public final class EditEmailPageFactory implements ViewCreator {
  public final Provider<NavigationHost> sessionProvider;
  public final EditEmailPresenter.EditEmailPresenterFactory factory;
  public final Provider<DialogCallbacks> profileProvider;
  public final Provider<ErrorToastHandler> addressProvider;
  public final Provider<RefWatcher> presenterProvider;

  public EditEmailPageFactory(Provider<NavigationHost> sessionProvider,
      EditEmailPresenter.EditEmailPresenterFactory factory,
      Provider<DialogCallbacks> profileProvider,
      Provider<ErrorToastHandler> addressProvider,
      Provider<RefWatcher> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.factory = factory;
    this.profileProvider = profileProvider;
    this.addressProvider = addressProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributeSet) {
    NavigationHost flowNavigation = this.sessionProvider.get();
    DialogCallbacks dialogManager = this.profileProvider.get();
    ErrorToastHandler errorToast = this.addressProvider.get();
    RefWatcher refWatcher = this.presenterProvider.get();

    // The page's parameter order differs from the read order. flowNavigation precedes the
    // presenter factory here, and the page constructor's positions are what must be matched.
    return new EditEmailPage(
        context,
        attributeSet,
        flowNavigation,
        factory,
        dialogManager,
        errorToast,
        refWatcher);
  }
}
