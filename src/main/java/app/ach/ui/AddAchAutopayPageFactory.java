package app.ach.ui;

import analytics.PayNowEnabledState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.addach.AddAchAutopayPage;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;
import app.savings5.DependencyProvider;
import payment.PaymentPathFactory;
import inflater.ViewCreator;
import inject.Provider2;
import com.squareup.leakcanary.RefWatcher;

/**
 * Builds AddAchAutopayPage views. Of the three add-ACH page factories here, it is the only one
 * that also passes a PaymentPathFactory.
 */
public final class AddAchAutopayPageFactory implements ViewCreator {
  public final Provider2<ErrorToastHandler> storeProvider;
  public final Provider2<DialogCallbacks> sessionProvider;
  public final AddAchPresenterFactory presenterProvider;
  public final Provider2<NavigationHost> repositoryProvider;
  public final DependencyProvider configProvider;
  public final Provider2<RefWatcher> eventsProvider;
  public final Provider2<PaymentPathFactory> analyticsProvider;

  public AddAchAutopayPageFactory(
      Provider2<ErrorToastHandler> store, Provider2<DialogCallbacks> sessionProvider,
      AddAchPresenterFactory presenterProvider, Provider2<NavigationHost> repositoryProvider,
      DependencyProvider configProvider,
      Provider2<RefWatcher> eventsProvider, Provider2<PaymentPathFactory> analyticsProvider) {
    this.storeProvider = store;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.eventsProvider = eventsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call resolves each provider again and builds a fresh presenter. Arguments are
   * positional, so their order must match the page constructor. The two casts throw
   * ClassCastException if a provider yields another type.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {
    return new AddAchAutopayPage(context, attributes, storeProvider.get(), sessionProvider.get(),
        (AddAchPresenter) presenterProvider.get(), repositoryProvider.get(),
        (PayNowEnabledState) configProvider.get(), eventsProvider.get(),
        analyticsProvider.get(
    ));
  }
}
