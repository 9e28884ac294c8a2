/*
 * Builds NewAddressPage views for the view inflater. Each createView call pulls one value from
 * each of its eleven providers, casts four of them, creates a fresh AddressAutofillMapper and
 * ScreenshotCapture, and passes everything with the address presenter factory to the page in a
 * fixed order. Nothing is cached between calls, so each page gets its own mapper and capture
 * object.
 */
package com.eldarix.auth.implementation.identity;

import android.content.Context;
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;
import android.util.AttributeSet;
import android.view.View;

import autofill.AddressAutofillMapper;

import app.bottomsheet.DialogCallbacks;

import app.capture.ScreenshotCapture;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.di2.RegistryCodeProvider;

import app.featureflags2.ExperimentRegistry;

import app.input2.LocaleProvider;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import app.onboarding3.OnboardingPathFactory;

import app.telretix.SwitchProvider;

import app.tabs.IaPathProvider;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import app.web.nav.WebPathProvider;

public final class NewAddressPageFactory implements ViewCreator {
  /**
   * Despite its name, its value is cast to ArrayDispatcher in createView.
   */
  public final SessionFactory regionProvider;

  /**
   * Arguments bind to fields by position, not by name: provider2 becomes accountProvider,
   * provider5 validatorProvider, provider7 eventProvider and provider8 stateProvider.
   */
  public NewAddressPageFactory(
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      AdditionalInformationPresenter.AddressPresenterFactory addressPresenterFactory,
      javax.inject.Provider provider5,
      SwitchProvider switchProvider,
      javax.inject.Provider provider6,
      RegistryCodeProvider registryCodeProvider,
      javax.inject.Provider provider7,
      javax.inject.Provider provider8,
      dagger.internal.Provider dependencyProvider,
      SessionFactory sessionFactory) {
    super();
    accountProvider = provider2;
    sessionProvider = provider3;
    configProvider = provider4;
    parentFactory = addressPresenterFactory;
    validatorProvider = provider5;
    pageHelper = switchProvider;
    formatterProvider = provider6;
    keyProvider = registryCodeProvider;
    eventProvider = provider7;
    stateProvider = provider8;
    resourceProvider = dependencyProvider;
    regionProvider = sessionFactory;
  }

  /**
   * Field names do not match contents: accountProvider yields the NavigationHost, sessionProvider
   * the ExperimentRegistry, configProvider the ErrorToastHandler, validatorProvider
   * DialogCallbacks and formatterProvider an OnboardingPathFactory.
   */
  public final javax.inject.Provider<NavigationHost> accountProvider;
  public final javax.inject.Provider<ExperimentRegistry> sessionProvider;
  public final javax.inject.Provider<ErrorToastHandler> configProvider;
  public final AdditionalInformationPresenter.AddressPresenterFactory parentFactory;
  public final javax.inject.Provider<DialogCallbacks> validatorProvider;
  /**
   * A SwitchProvider whose value createView casts to IaPathProvider.
   */
  public final SwitchProvider pageHelper;
  public final javax.inject.Provider<OnboardingPathFactory> formatterProvider;
  /**
   * Yields the String passed to the page as key.
   */
  public final RegistryCodeProvider keyProvider;
  public final javax.inject.Provider<RefWatcher> eventProvider;
  public final javax.inject.Provider<WebPathProvider> stateProvider;
  /**
   * Untyped provider whose value is cast to LocaleProvider.
   */
  public final dagger.internal.Provider resourceProvider;

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    NavigationHost navigationHost = accountProvider.get();
    ExperimentRegistry experimentRegistry = sessionProvider.get();
    ErrorToastHandler errorToastHandler = configProvider.get();
    DialogCallbacks dialogCallbacks = validatorProvider.get();
    // Each cast throws ClassCastException if the matching provider is bound to another type.
    IaPathProvider iaPathProvider = (IaPathProvider) pageHelper.get();
    OnboardingPathFactory onboardingPathFactory = formatterProvider.get();
    String key = (String) keyProvider.get();
    RefWatcher refWatcher = eventProvider.get();
    WebPathProvider webPathProvider = stateProvider.get();
    LocaleProvider localeProvider = (LocaleProvider) resourceProvider.get();
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) regionProvider.get();
    AddressAutofillMapper addressAutofillMapper = new AddressAutofillMapper();
    // Both helpers are constructed directly with no arguments, so they cannot be replaced through
    // injection.
    ScreenshotCapture screenshotCapture = new ScreenshotCapture();
    return new NewAddressPage(
        context,
        attributeSet,
        navigationHost,
        experimentRegistry,
        errorToastHandler,
        parentFactory,
        dialogCallbacks,
        iaPathProvider,
        onboardingPathFactory,
        key,
        refWatcher,
        webPathProvider,
        localeProvider,
        arrayDispatcher,
        addressAutofillMapper,
        screenshotCapture);
  }
}
