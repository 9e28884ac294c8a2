package app.ach.ui;

import analytics.PayNowEnabledState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.addach.EditAddAchPaymentPage;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;
import app.savings5.DependencyProvider;
import inflater.ViewCreator;
import inject.Provider2;
import com.squareup.leakcanary.RefWatcher;

/**
 * Builds EditAddAchPaymentPage views. It takes the same six dependencies, in the same order, as
 * AddAchPaymentPageFactory.
 */
public final class EditAddAchPaymentPageFactory implements ViewCreator {
  public final Provider2<ErrorToastHandler> storeProvider;
  public final Provider2<DialogCallbacks> sessionProvider;
  public final AddAchPresenterFactory presenterProvider;
  public final Provider2<NavigationHost> repositoryProvider;
  public final DependencyProvider configProvider;
  public final Provider2<RefWatcher> eventsProvider;

  public EditAddAchPaymentPageFactory(Provider2<ErrorToastHandler> store,
      Provider2<DialogCallbacks> sessionProvider,
      AddAchPresenterFactory presenterProvider, Provider2<NavigationHost> repositoryProvider,
      DependencyProvider configProvider,
      Provider2<RefWatcher> eventsProvider) {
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
        (PayNowEnabledState) configProvider.get(), eventsProvider.get());
  }
}
