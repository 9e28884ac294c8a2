package com.eldarix.auth.implementation.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import app.copy.render.CopyRenderer;
import app.di2.LocaleResolverRegionProvider;
import app.di2.RegistryCodeProvider;
import app.featureflags2.ExperimentRegistry;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import identityconfig.ErrorConfiguration;
import dagger.internal.Provider;
import inflater.ViewCreator;
import app.web.nav.WebPathProvider;

/**
 * Creates ConfirmPiiPage views for the ViewCreator interface. The constructor only stores a
 * presenter factory and nine value sources. createView reads each source once, in a fixed order,
 * and casts the two that are not typed Providers. It then passes twelve arguments positionally to
 * the page constructor. Most provider parameters are raw, so the argument order at construction is
 * the only thing that ties each source to its field.
 */
public final class ConfirmPiiPageFactory implements ViewCreator {
  /**
   * This is not a Provider, so the same presenter factory instance goes to every page this class
   * creates.
   */
  public final ConfirmPiiPresenter.ConfirmPiiPresenterFactory factory;
  public final Provider<NavigationHost> sessionProvider;
  public final Provider<ExperimentRegistry> stateProvider;
  public final Provider<ErrorToastHandler> addressProvider;
  /**
   * This is read on every createView call, so each page gets whatever Locale the provider returns
   * when that view is inflated.
   */
  public final Provider<Locale> localeProvider;
  public final RegistryCodeProvider stringProvider;
  public final Provider<RefWatcher> presenterProvider;
  public final Provider<WebPathProvider> analyticsProvider;
  public final Provider<CopyRenderer> dataProvider;
  public final LocaleResolverRegionProvider resourcesProvider;

  /**
   * The raw Provider parameters land in typed fields unchecked. Each must yield its field's
   * declared type, or createView fails with ClassCastException.
   */
  public ConfirmPiiPageFactory(ConfirmPiiPresenter.ConfirmPiiPresenterFactory factory,
      Provider sessionProvider,
      Provider stateProvider,
      Provider addressProvider,
      Provider localeProvider,
      RegistryCodeProvider stringProvider,
      Provider presenterProvider,
      Provider analyticsProvider,
      Provider dataProvider,
      LocaleResolverRegionProvider resourcesProvider) {
    this.factory = factory;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.addressProvider = addressProvider;
    this.localeProvider = localeProvider;
    this.stringProvider = stringProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributeSet) {
    NavigationHost flowNavigation = this.sessionProvider.get();
    ExperimentRegistry experimentation = this.stateProvider.get();
    ErrorToastHandler errorToastHandler = this.addressProvider.get();
    Locale locale = this.localeProvider.get();
    // stringProvider must return a String, which the page receives as its privacyUrl argument. Any
    // other type throws ClassCastException here.
    String privacyUrl = (String) this.stringProvider.get();
    RefWatcher refWatcher = this.presenterProvider.get();
    WebPathProvider webPathProvider = this.analyticsProvider.get();
    CopyRenderer copyRenderer = this.dataProvider.get();
    // resourcesProvider must return the ErrorConfiguration, the last page argument.
    ErrorConfiguration ssnConfiguration = (ErrorConfiguration) this.resourcesProvider.get();

    // The stored presenter factory is passed third, ahead of all provider values. The remaining
    // arguments follow the read order, which matches the page constructor's positions.
    return new ConfirmPiiPage(
        context,
        attributeSet,
        this.factory,
        flowNavigation,
        experimentation,
        errorToastHandler,
        locale,
        privacyUrl,
        refWatcher,
        webPathProvider,
        copyRenderer,
        ssnConfiguration);
  }
}
