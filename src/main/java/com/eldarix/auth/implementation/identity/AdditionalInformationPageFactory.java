/*
 * Builds AdditionalInformationPage views for the view inflater. Each createView call draws one
 * value from each of six providers, creates a new AddressAutofillMapper, and passes these with the
 * MelbeVanPresenter factory to the page, so no mapper is shared between pages.
 */
package com.eldarix.auth.implementation.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import autofill.AddressAutofillMapper;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.di2.RegistryCodeProvider;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import app.web.nav.WebPathProvider;

public final class AdditionalInformationPageFactory implements ViewCreator {
  /**
   * Field names do not match contents: clientProvider yields the ErrorToastHandler,
   * accountProvider the NavigationHost, validatorProvider a RefWatcher and eventProvider a
   * WebPathProvider.
   */
  public final javax.inject.Provider<ErrorToastHandler> clientProvider;
  public final javax.inject.Provider<NavigationHost> accountProvider;
  public final MelbeVanPresenter.MelbeVanPresenterFactory presenterFactory;
  /**
   * Its get result is cast to String and passed to the page as the locale argument.
   */
  public final RegistryCodeProvider localeProvider;
  public final javax.inject.Provider<RefWatcher> validatorProvider;
  public final javax.inject.Provider<WebPathProvider> eventProvider;
  /**
   * Its get result is cast to ArrayDispatcher; a provider bound to another type fails at that
   * cast.
   */
  public final SessionFactory pageHelper;

  public AdditionalInformationPageFactory(javax.inject.Provider<ErrorToastHandler>
      errorToastHandlerProvider, javax.inject.Provider<NavigationHost> navigationHostProvider, MelbeVanPresenter.MelbeVanPresenterFactory presenterFactory,
      RegistryCodeProvider localeProvider, javax.inject.Provider<RefWatcher> validatorProvider,
      javax.inject.Provider<WebPathProvider> eventProvider, SessionFactory pageHelper) {
    super();
    clientProvider = errorToastHandlerProvider;
    accountProvider = navigationHostProvider;
    this.presenterFactory = presenterFactory;
    this.localeProvider = localeProvider;
    this.validatorProvider = validatorProvider;
    this.eventProvider = eventProvider;
    this.pageHelper = pageHelper;
  }
  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    ErrorToastHandler errorToastHandler = clientProvider.get();
    NavigationHost navigationHost = accountProvider.get();
    String locale = (String) this.localeProvider.get();
    RefWatcher refWatcher = this.validatorProvider.get();
    WebPathProvider webPathProvider = this.eventProvider.get();
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.pageHelper.get();
    AddressAutofillMapper addressAutofillMapper = new AddressAutofillMapper();
    MelbeVanPresenter.MelbeVanPresenterFactory
        presenterFactory = this.presenterFactory;
    // The page receives the presenter factory itself rather than a presenter, with the locale
    // placed right after the factory.
    return new AdditionalInformationPage(context,
        attributeSet, errorToastHandler, navigationHost, presenterFactory, locale, refWatcher,
        webPathProvider, arrayDispatcher, addressAutofillMapper);
  }
}
