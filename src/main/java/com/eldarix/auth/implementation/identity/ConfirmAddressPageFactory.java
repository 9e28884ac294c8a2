/*
 * Supplies ConfirmAddressPage views through the ViewCreator interface. Each createView call reads
 * a NavigationHost, an ErrorToastHandler and a RefWatcher from three providers. It hands them,
 * with the stored ConfirmAddressPresenterFactory, to the page constructor. The class keeps only
 * these final references, so repeated calls do not affect one another.
 */
package com.eldarix.auth.implementation.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import dagger.internal.Provider;
import inflater.ViewCreator;

public final class ConfirmAddressPageFactory implements ViewCreator {
  public final Provider<NavigationHost> sessionProvider;
  public final Provider<ErrorToastHandler> addressProvider;
  /**
   * This is not a Provider, so every page built here receives this same presenter factory
   * instance.
   */
  public final ConfirmAddressPresenter.ConfirmAddressPresenterFactory subFactory;
  public final Provider<RefWatcher> presenterProvider;

  public ConfirmAddressPageFactory(Provider<NavigationHost> sessionProvider,
      Provider<ErrorToastHandler> addressProvider,
      ConfirmAddressPresenter.ConfirmAddressPresenterFactory subFactory,
      Provider<RefWatcher> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.addressProvider = addressProvider;
    this.subFactory = subFactory;
    this.presenterProvider = presenterProvider;
  }

  /**
   * All three providers are queried on every call. The NavigationHost and ErrorToastHandler reach
   * the page as its flowNavigation and errorUtils arguments, and argument order must match the page
   * constructor.
   */
  @Override public final View createView(Context context, AttributeSet attributeSet) {
    NavigationHost flowNavigation = this.sessionProvider.get();
    ErrorToastHandler errorToastHandler = this.addressProvider.get();
    RefWatcher refWatcher = this.presenterProvider.get();

    return new ConfirmAddressPage(
        context, attributeSet, flowNavigation, errorToastHandler, subFactory, refWatcher);
  }
}
