/*
 * Builds the create-user page on demand. createView resolves the held providers and casts several
 * untyped or registry values to the types the page expects. It then passes them in CreateUserPage
 * constructor order, together with the unresolved presenter factory, a fixed disclosures string
 * and the shared screenshot capture. Nothing is cached between calls, so each view gets whatever
 * its providers return at that moment.
 */
package com.eldarix.auth.implementation.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import app.bottomsheet.DialogCallbacks;
import app.capture.ScreenshotCapture;
import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import app.locale.LocaleResolver;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import app.onboarding3.OnboardingPathFactory;
import identityconfig.CreateUserPageConfiguration;
import identityconfig.TermsDisclosureConfiguration;
import app.di2.AccountDisclosuresUrlProvider;
import app.di2.LocaleResolverRegionProvider;
import app.di2.RegistryCodeProvider;
import app.di2.RegistryNameProvider;
import app.di2.RegistryValueProvider;
import inflater.ViewCreator;
import app.web.nav.WebPathProvider;

public final class CreateUserPageFactory implements ViewCreator {

  public final Provider<NavigationHost> accountProvider;
  public final Provider<ErrorToastHandler> sessionProvider;
  public final Provider<Locale> localeProvider;
  public final Provider<DialogCallbacks> tokenProvider;
  public final Provider<OnboardingPathFactory> passwordProvider;
  /**
   * Handed to the page as the factory itself; createView never calls it.
   */
  public final CreateUserPresenter.Factory listenerProvider;
  /**
   * The values of these three registry holders are cast to String in createView and become the
   * privacy, terms and e-sign URLs, in that order.
   */
  public final RegistryCodeProvider nameProvider;
  public final RegistryNameProvider emailProvider;
  public final RegistryValueProvider phoneProvider;
  public final AccountDisclosuresUrlProvider unusedProvider;
  /**
   * Both fields share the LocaleResolverRegionProvider type, so only their position tells them
   * apart. birthdateProvider's value is cast to TermsDisclosureConfiguration and addressProvider's
   * to CreateUserPageConfiguration.
   */
  public final LocaleResolverRegionProvider birthdateProvider;
  public final LocaleResolverRegionProvider addressProvider;
  public final Provider<RefWatcher> toolbarProvider;
  public final Provider<WebPathProvider> trackerProvider;
  public final ContextualFaqPageProvider validatorProvider;
  public final Provider analyticsProvider;

  public CreateUserPageFactory(
      Provider<NavigationHost> accountProvider,
      Provider<ErrorToastHandler> sessionProvider,
      Provider<Locale> localeProvider,
      Provider<DialogCallbacks> tokenProvider,
      Provider<OnboardingPathFactory> passwordProvider,
      CreateUserPresenter.Factory listenerProvider,
      RegistryCodeProvider nameProvider,
      RegistryNameProvider emailProvider,
      RegistryValueProvider phoneProvider,
      AccountDisclosuresUrlProvider unusedProvider,
      LocaleResolverRegionProvider birthdateProvider,
      LocaleResolverRegionProvider addressProvider,
      Provider<RefWatcher> toolbarProvider,
      Provider<WebPathProvider> trackerProvider,
      ContextualFaqPageProvider validatorProvider,
      Provider analyticsProvider
  ) {
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.tokenProvider = tokenProvider;
    this.passwordProvider = passwordProvider;
    this.listenerProvider = listenerProvider;
    this.nameProvider = nameProvider;
    this.emailProvider = emailProvider;
    this.phoneProvider = phoneProvider;
    this.unusedProvider = unusedProvider;
    this.birthdateProvider = birthdateProvider;
    this.addressProvider = addressProvider;
    this.toolbarProvider = toolbarProvider;
    this.trackerProvider = trackerProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    var flowNavigation = accountProvider.get();
    var errorUtils = sessionProvider.get();
    var locale = localeProvider.get();
    // Kept as DialogCallbacks here and cast to dialogs.DialogManager only inside the constructor
    // call. A callbacks object of another type therefore fails with ClassCastException at that
    // point.
    var dialogManager = tokenProvider.get();
    var onboardingPathProvider = passwordProvider.get();
    // A String cast throws ClassCastException for a value of another type, while a null value
    // passes the cast unchanged.
    var privacyUrl = (String) nameProvider.get();
    var termsUrl = (String) emailProvider.get();
    var eSignUrl = (String) phoneProvider.get();
    // Resolved but not passed on; the page gets a fixed disclosures link instead.
    unusedProvider.get();
    // These casts run before the page is constructed, so a wrong binding aborts createView before
    // any CreateUserPage object exists.
    var termsDisclosureConfiguration = (TermsDisclosureConfiguration) birthdateProvider.get();
    var createUserPageConfiguration = (CreateUserPageConfiguration) addressProvider.get();
    var refWatcher = toolbarProvider.get();
    var webPathProvider = trackerProvider.get();
    // The FAQ page holder's value is cast to HelpService; any other type throws here.
    var helpService = (HelpService) validatorProvider.get();
    // ScreenshotCapture is one object, so every page from this factory shares the same
    // capture.
    var screenshotCapture = ScreenshotCapture.INSTANCE;
    // The value from analyticsProvider is cast to LocaleResolver.
    var localeResolver = (LocaleResolver) analyticsProvider.get();
    // Arguments follow the CreateUserPage constructor. privacyUrl, termsUrl and eSignUrl are all
    // String, so reordering them compiles silently.
    return new CreateUserPage(
        context,
        attrs,
        flowNavigation,
        errorUtils,
        locale,
        (dialogs.DialogManager) dialogManager,
        onboardingPathProvider,
        listenerProvider,
        privacyUrl,
        termsUrl,
        eSignUrl,
        "https://www.lender.example/terms#account-disclosures",
        termsDisclosureConfiguration,
        createUserPageConfiguration,
        refWatcher,
        webPathProvider,
        helpService,
        screenshotCapture,
        localeResolver
    );
  }
}
