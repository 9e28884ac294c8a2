/*
 * Implements ViewCreator to build the payment-method page view. The constructor only stores eight
 * dependencies; createView calls get() on seven of them, passes the eighth unchanged, and adds the
 * context, attributes and ScreenshotCapture.INSTANCE when it constructs PaymentMethodPageCompose.
 */
package app.paymentpage.state;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import inflater.ViewCreator;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.capture.ScreenshotCapture;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.copy.render.CopyRenderer;
import app.copy.render.CopySpanFactory;
import app.payment.selection.SelectPaymentMethodPresenter;

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose;

import navigation3.NavigationHost;

/** Creates the Compose `PaymentMethodPageCompose` view for the payment-method flow. */
public final class PaymentMethodPageFactory implements ViewCreator {

  public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
  /**
   * A SessionFactory used as a provider: its get() result is cast to ArrayDispatcher when a view
   * is created.
   */
  public final SessionFactory prefsProvider;
  /**
   * Passed to the view unchanged rather than resolved, so the view receives the factory itself.
   */
  public final SelectPaymentMethodPresenter.PaymentMethodPresenterFactory stateProvider;
  public final javax.inject.Provider<CopySpanFactory> eventLogger;
  public final javax.inject.Provider<NavigationHost> sessionProvider;
  public final javax.inject.Provider<CopyRenderer> paymentMethodRepository;
  public final javax.inject.Provider<DialogCallbacks> configProvider;
  /**
   * Untyped dagger provider; its result is cast to CombinedAnalyticsTracker in createView, and a
   * different type throws ClassCastException there.
   */
  public final dagger.internal.Provider navigationProvider;

  public PaymentMethodPageFactory(
      javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider,
      SessionFactory prefsProvider,
      SelectPaymentMethodPresenter.PaymentMethodPresenterFactory stateProvider,
      javax.inject.Provider<CopySpanFactory> eventLogger,
      javax.inject.Provider<NavigationHost> sessionProvider,
      javax.inject.Provider<CopyRenderer> paymentMethodRepository,
      javax.inject.Provider<DialogCallbacks> configProvider,
      dagger.internal.Provider navigationProvider) {
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
    this.stateProvider = stateProvider;
    this.eventLogger = eventLogger;
    this.sessionProvider = sessionProvider;
    this.paymentMethodRepository = paymentMethodRepository;
    this.configProvider = configProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Creates a new view on every call. Each provider's get() runs here, so values are fetched per
   * view rather than at construction. Every view gets the one ScreenshotCapture.
   */
  @Override
  public View createView(Context context, AttributeSet attrs) {
    // Arguments are positional: the CopySpanFactory, NavigationHost and CopyRenderer values sit
    // between ScreenshotCapture and DialogCallbacks, and reordering them breaks the match with the
    // constructor's parameter types.
    return new PaymentMethodPageCompose(
        context,
        attrs,
        viewModelProvider.get(),
        (ArrayDispatcher) prefsProvider.get(),
        stateProvider,
        eventLogger.get(),
        ScreenshotCapture.INSTANCE,
        sessionProvider.get(),
        paymentMethodRepository.get(),
        configProvider.get(),
        (CombinedAnalyticsTracker) navigationProvider.get());
  }
}
