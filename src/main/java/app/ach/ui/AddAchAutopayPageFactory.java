/*
 * Builds an AddAchAutopayPage each time createView is called, pulling one value from each of seven
 * injected sources. The presenter comes from AddAchPresenterFactory, which constructs a new
 * AddAchPresenter on every get, so each page built here gets its own presenter. The wiring matches
 * the payment and edit factories, plus one extra PaymentPathFactory argument passed last.
 */
package app.ach.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.addach.AddAchAutopayPage;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;
import dagger.internal.Provider;
import payment.PaymentPathFactory;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class AddAchAutopayPageFactory implements ViewCreator {
  public final Provider<ErrorToastHandler> storeProvider;
  public final Provider<DialogCallbacks> sessionProvider;
  public final AddAchPresenterFactory presenterProvider;
  public final Provider<NavigationHost> repositoryProvider;
  /**
   * Raw provider whose value is cast to CombinedAnalyticsTracker in createView. A value of any
   * other type therefore fails with ClassCastException only when a view is built, not when this
   * factory is constructed.
   */
  public final Provider configProvider;
  public final Provider<RefWatcher> eventsProvider;
  public final Provider<PaymentPathFactory> analyticsProvider;

  public AddAchAutopayPageFactory(
      Provider<ErrorToastHandler> store, Provider<DialogCallbacks> sessionProvider,
      AddAchPresenterFactory presenterProvider, Provider<NavigationHost> repositoryProvider,
      Provider configProvider,
      Provider<RefWatcher> eventsProvider, Provider<PaymentPathFactory> analyticsProvider) {
    this.storeProvider = store;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.eventsProvider = eventsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributes) {
    return new AddAchAutopayPage(context, attributes, storeProvider.get(), sessionProvider.get(),
        (AddAchPresenter) presenterProvider.get(), repositoryProvider.get(),
        (CombinedAnalyticsTracker) configProvider.get(), eventsProvider.get(),
        analyticsProvider.get(
    ));
  }
}
