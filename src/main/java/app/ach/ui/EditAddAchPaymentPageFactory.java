package app.ach.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.addach.EditAddAchPaymentPage;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;
import dagger.internal.Provider;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/**
 * Builds EditAddAchPaymentPage views. It takes the same six dependencies, in the same order, as
 * AddAchPaymentPageFactory.
 */
public final class EditAddAchPaymentPageFactory implements ViewCreator {
  public final Provider<ErrorToastHandler> storeProvider;
  public final Provider<DialogCallbacks> sessionProvider;
  public final AddAchPresenterFactory presenterProvider;
  public final Provider<NavigationHost> repositoryProvider;
  public final Provider configProvider;
  public final Provider<RefWatcher> eventsProvider;

  public EditAddAchPaymentPageFactory(Provider<ErrorToastHandler> store,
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

  /**
   * Each call gets fresh provider values and a new presenter. Either cast throws
   * ClassCastException if its provider yields another type.
   */
  @Override public final View createView(Context context, AttributeSet attributes) {

    return new EditAddAchPaymentPage(context, attributes, storeProvider.get(), sessionProvider.get(),
        (AddAchPresenter) presenterProvider.get(), repositoryProvider.get(),
        (CombinedAnalyticsTracker) configProvider.get(), eventsProvider.get());
  }
}
