/*
 * A ViewCreator that builds an AutopayPage from the inflation context and attributes, one value
 * from each of its twelve injected sources, and the shared ScreenshotCapture instance. The
 * presenter comes from an AutopayConfigFactory rather than a stored presenter. Each created page
 * therefore gets its own AutopayPresenter. The sources are a mix of typed javax.inject.Provider
 * fields, a raw dagger.internal.Provider and two concrete provider classes.
 */
package app.autopay.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.autopay.AutopayPage;
import com.eldarix.payment.implementation.autopay.AutopayPresenter;

import app.bottomsheet.DialogCallbacks;
import app.capture.ScreenshotCapture;
import settings.confirmation.ConfirmationPathProvider;
import app.di2.ConstantsStringProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import app.help.ScreenFaqRegistry;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import inflater.ViewCreator;
import app.web.nav.WebPathProvider;

import java.util.Locale;

public final class AutopayPageViewFactory implements ViewCreator {
  public final javax.inject.Provider<NavigationHost> navigatorProvider;
  public final javax.inject.Provider<DialogCallbacks> sessionProvider;
  /**
   * Held as the concrete factory, so each get() runs AutopayConfigFactory.get() and yields a new
   * AutopayPresenter for every page.
   */
  public final AutopayConfigFactory autopayConfigProvider;
  /**
   * Its get() result is cast to String when the page is created, so it must produce a String.
   */
  public final ConstantsStringProvider titleProvider;
  public final javax.inject.Provider<Locale> localeProvider;
  public final javax.inject.Provider<LocaleTranslator> resourceProvider;
  public final javax.inject.Provider<ScreenFaqRegistry> viewModelProvider;
  /**
   * Raw provider with no type argument; its result must be a CombinedAnalyticsTracker.
   */
  public final dagger.internal.Provider formatterFactory;
  public final javax.inject.Provider<RefWatcher> analyticsProvider;
  /**
   * Its get() result must be a HelpService, or view creation fails.
   */
  public final ContextualFaqPageProvider paramsProvider;
  public final javax.inject.Provider<ConfirmationPathProvider> eventLoggerProvider;
  public final javax.inject.Provider<WebPathProvider> handlerProvider;

  /**
   * Most parameters are raw javax.inject.Provider and are assigned to typed fields without a
   * check. A provider of the wrong type is only caught when createView uses its value and the
   * implicit cast fails.
   */
  public AutopayPageViewFactory(javax.inject.Provider navigatorProvider, javax.inject.Provider sessionProvider,
      AutopayConfigFactory autopayConfigProvider, ConstantsStringProvider titleProvider,
      javax.inject.Provider localeProvider, javax.inject.Provider resourceProvider, javax.inject.Provider viewModelProvider,
      dagger.internal.Provider formatterFactory, javax.inject.Provider analyticsProvider, ContextualFaqPageProvider paramsProvider,
      javax.inject.Provider eventLoggerProvider, javax.inject.Provider handlerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.autopayConfigProvider = autopayConfigProvider;
    this.titleProvider = titleProvider;
    this.localeProvider = localeProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.formatterFactory = formatterFactory;
    this.analyticsProvider = analyticsProvider;
    this.paramsProvider = paramsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Each call runs get() on every field again and builds a new AutopayPage with the one
   * ScreenshotCapture. The factory caches nothing.
   */
  @Override
  public final View createView(Context ctx, AttributeSet attrs) {
    // Arguments must follow the AutopayPage constructor order. Four results are cast
    // (AutopayPresenter, String, CombinedAnalyticsTracker, HelpService), so a wrong type fails here at
    // view creation, not when the factory is built.
    return new AutopayPage(
        ctx,
        attrs,
        navigatorProvider.get(),
        sessionProvider.get(),
        (AutopayPresenter) autopayConfigProvider.get(),
        (String) titleProvider.get(),
        localeProvider.get(),
        resourceProvider.get(),
        viewModelProvider.get(),
        (CombinedAnalyticsTracker) formatterFactory.get(),
        analyticsProvider.get(),
        (HelpService) paramsProvider.get(),
        eventLoggerProvider.get(),
        handlerProvider.get(),
        ScreenshotCapture.INSTANCE);
  }
}
