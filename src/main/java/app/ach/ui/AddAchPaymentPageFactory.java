/*
 * Builds an AddAchPaymentPage on each createView call from values pulled out of six injected
 * sources. Its presenter comes from AddAchPresenterFactory, which constructs a new AddAchPresenter
 * per get, so pages never share a presenter through this path. The wiring matches the autopay
 * factory without the PaymentPathFactory argument.
 */
package app.ach.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.addach.AddAchPaymentPage;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;
import dagger.internal.Provider;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class AddAchPaymentPageFactory implements ViewCreator {
  public final Provider<ErrorToastHandler> storeProvider;
  public final Provider<DialogCallbacks> sessionProvider;
  public final AddAchPresenterFactory presenterProvider;
  public final Provider<NavigationHost> repositoryProvider;
  /**
   * Raw provider whose value is cast to CombinedAnalyticsTracker in createView. A value of another
   * type surfaces as ClassCastException only when a view is built.
   */
  public final Provider configProvider;
  public final Provider<RefWatcher> eventsProvider;

  public AddAchPaymentPageFactory(Provider<ErrorToastHandler> store,
      Provider<DialogCallbacks> sessionProvider,
      AddAchPresenterFactory presenterProvider, Provider<NavigationHost> repositoryProvider,
      Provider configProvider,
      Provider<RefWatcher> eventsProvider) {
    this.storeProvider = store;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attributes) {

    return new AddAchPaymentPage(context, attributes, storeProvider.get(), sessionProvider.get(),
        (AddAchPresenter) presenterProvider.get(), repositoryProvider.get(),
        (CombinedAnalyticsTracker) configProvider.get(), eventsProvider.get());
  }
}
