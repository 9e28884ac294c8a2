/*
 * Creates the phone-number entry page on demand. createView resolves each held provider and builds
 * a new ProvidePhoneNumberPage from the inflater's context and attributes. The phone-number flow
 * factory is handed over as a factory, and values from untyped or registry holders are cast inline
 * in the constructor call.
 */
package com.eldarix.auth.implementation.login;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.auth.contracts.AuthPathFactory;
import dagger.internal.Provider;
import app.locale.LocaleResolver;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import phonechange.SelfServicePhoneChangeConfiguration;
import app.di2.LocaleResolverRegionProvider;
import app.di2.RegistryCodeProvider;
import app.di2.RegistryNameProvider;
import inflater.ViewCreator;
import app.web.nav.WebPathProvider;

public final class ProvidePhoneNumberPageFactory implements ViewCreator {

  public final Provider<ErrorToastHandler> accountProvider;
  public final Provider<NavigationHost> phoneProvider;
  /**
   * Not resolved here. When bound to LoginFlowFactory, each create call takes an AuthPfLoginFlow
   * and builds a new AuthPfPhoneNumberFlow.
   */
  public final AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory flowConfig;
  /**
   * countryProvider's value is passed before localeProvider's. Both become String after the cast,
   * so swapping them would still compile.
   */
  public final RegistryNameProvider countryProvider;
  public final RegistryCodeProvider localeProvider;
  public final Provider<RefWatcher> analyticsProvider;
  public final Provider<WebPathProvider> trackerProvider;
  /**
   * Held as a raw Provider, so the compiler does not check what it returns.
   */
  public final Provider imageLoaderProvider;
  /**
   * Supplies an Activity separately from the Context argument of createView; the page receives
   * both.
   */
  public final Provider<Activity> activityProvider;
  /**
   * This holder type is also used for the terms and passkey configurations elsewhere, so only the
   * cast decides which configuration it is expected to hold.
   */
  public final LocaleResolverRegionProvider stringsProvider;
  public final Provider<AuthPathFactory> toolbarProvider;

  public ProvidePhoneNumberPageFactory(
      Provider<ErrorToastHandler> accountProvider,
      Provider<NavigationHost> phoneProvider,
      AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory flowConfig,
      RegistryNameProvider countryProvider,
      RegistryCodeProvider localeProvider,
      Provider<RefWatcher> analyticsProvider,
      Provider<WebPathProvider> trackerProvider,
      Provider imageLoaderProvider,
      Provider<Activity> activityProvider,
      LocaleResolverRegionProvider stringsProvider,
      Provider<AuthPathFactory> toolbarProvider
  ) {
    this.accountProvider = accountProvider;
    this.phoneProvider = phoneProvider;
    this.flowConfig = flowConfig;
    this.countryProvider = countryProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityProvider = activityProvider;
    this.stringsProvider = stringsProvider;
    this.toolbarProvider = toolbarProvider;
  }

  /**
   * The country and locale values are cast to String, and the locale resolver and phone-change configuration to
   * their types. Any mismatch fails with ClassCastException before the page is built.
   */
  @Override
  public View createView(Context context, AttributeSet attrs) {
    return new ProvidePhoneNumberPage(
        context,
        attrs,
        accountProvider.get(),
        phoneProvider.get(),
        flowConfig,
        (String) countryProvider.get(),
        (String) localeProvider.get(),
        analyticsProvider.get(),
        trackerProvider.get(),
        (LocaleResolver) imageLoaderProvider.get(),
        activityProvider.get(),
        (SelfServicePhoneChangeConfiguration) stringsProvider.get(),
        toolbarProvider.get()
    );
  }
}
