/*
 * Creates RenleVelAndPaymentPage views from eleven stored dependency sources and a
 * ReviewAndPaymentPresenter.Factory. Each createView call reads every source once, casts three of
 * the values, and adds the ScreenshotCapture instance. It then passes fifteen arguments to the
 * page constructor in a fixed order. Nothing is cached between calls, so each view gets what its
 * providers return at that moment.
 */
package com.eldarix.checkout.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.capture.ScreenshotCapture;
import app.copy.render.CopyRenderer;
import app.copy.render.CopySpanFactory;
import app.core.StringResolver;
import dagger.internal.Provider;
import icons.IconConfiguration;
import app.input2.LocaleTranslator;
import com.squareup.leakcanary.RefWatcher;
import app.di2.LocaleResolverRegionProvider;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;

/**
 * Builds RenleVelAndPaymentPage views. The fields go by their type parameters, not their
 * names: loanProvider supplies the RefWatcher, imageProvider the StringResolver,
 * experimentProvider the LocaleTranslator and resourceProvider the IconConfiguration.
 */
public final class RenleVelAndPaymentPageFactory implements ViewCreator {

  public final javax.inject.Provider<RefWatcher> loanProvider;
  public final SessionFactory dataProvider;
  /**
   * schedulerProvider supplies the NavigationHost, vendorProvider the CopyRenderer, configProvider
   * the CopySpanFactory and featureProvider the ErrorToastHandler.
   */
  public final javax.inject.Provider<NavigationHost> schedulerProvider;
  public final javax.inject.Provider<DialogCallbacks> termsProvider;
  /**
   * This is a dagger Provider, not a javax one; createView casts its value to
   * CombinedAnalyticsTracker.
   */
  public final Provider analyticsOwner;
  public final javax.inject.Provider<CopyRenderer> vendorProvider;
  public final javax.inject.Provider<CopySpanFactory> configProvider;
  public final javax.inject.Provider<StringResolver> imageProvider;
  public final javax.inject.Provider<LocaleTranslator> experimentProvider;
  public final javax.inject.Provider<ErrorToastHandler> featureProvider;
  /**
   * This is not a javax Provider; createView casts its get() result to IconConfiguration.
   */
  public final LocaleResolverRegionProvider resourceProvider;
  public final ReviewAndPaymentPresenter.Factory componentFactory;

  /**
   * The constructor parameter order differs from the field order. All javax providers are raw, so
   * a binding of the wrong element type is only noticed when createView reads it.
   */
  public RenleVelAndPaymentPageFactory(
      javax.inject.Provider loanProvider,
      SessionFactory dataProvider,
      ReviewAndPaymentPresenter.Factory componentFactory,
      javax.inject.Provider schedulerProvider,
      javax.inject.Provider termsProvider,
      Provider analyticsOwner,
      javax.inject.Provider vendorProvider,
      javax.inject.Provider configProvider,
      javax.inject.Provider imageProvider,
      javax.inject.Provider experimentProvider,
      javax.inject.Provider featureProvider,
      LocaleResolverRegionProvider resourceProvider) {
    this.loanProvider = loanProvider;
    this.dataProvider = dataProvider;
    this.componentFactory = componentFactory;
    this.schedulerProvider = schedulerProvider;
    this.termsProvider = termsProvider;
    this.analyticsOwner = analyticsOwner;
    this.vendorProvider = vendorProvider;
    this.configProvider = configProvider;
    this.imageProvider = imageProvider;
    this.experimentProvider = experimentProvider;
    this.featureProvider = featureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    RefWatcher refWatcher = loanProvider.get();
    // The casts here, at analyticsOwner and at resourceProvider throw ClassCastException if those
    // sources return other types.
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) dataProvider.get();
    ReviewAndPaymentPresenter.Factory factory = componentFactory;
    NavigationHost navigationHost = schedulerProvider.get();
    // dialogCallbacks is passed on as DialogCallbacks. AdaptiveTermsPageFactory, by contrast,
    // casts the same kind of value to DialogManager.
    DialogCallbacks dialogCallbacks = termsProvider.get();
    CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) analyticsOwner.get();

    // The four text-related values are read one after another and passed in this same order to the
    // page.
    CopyRenderer copyRenderer = vendorProvider.get();
    CopySpanFactory copySpanFactory = configProvider.get();
    StringResolver stringResolver = imageProvider.get();
    LocaleTranslator localeTranslator = experimentProvider.get();
    ErrorToastHandler errorToastHandler = featureProvider.get();

    // ScreenshotCapture is one shared object, passed to each view rather than injected; all pages
    // use it.
    ScreenshotCapture screenshotCapture = ScreenshotCapture.INSTANCE;
    // Throws ClassCastException if resourceProvider yields something other than an
    // IconConfiguration.
    IconConfiguration iconConfiguration = (IconConfiguration) resourceProvider.get();

    // All fifteen arguments are positional. The page receives the presenter factory, not a built
    // presenter, so no presenter exists until the page makes one.
    return new RenleVelAndPaymentPage(
        context,
        attrs,
        refWatcher,
        arrayDispatcher,
        factory,
        navigationHost,
        dialogCallbacks,
        combinedAnalyticsTracker,
        copyRenderer,
        copySpanFactory,
        stringResolver,
        localeTranslator,
        errorToastHandler,
        screenshotCapture,
        iconConfiguration);
  }
}
