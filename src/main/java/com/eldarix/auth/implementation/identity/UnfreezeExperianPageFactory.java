/*
 * Builds UnfreezeExperianPageContainer views for the view inflater. Each createView call reads its
 * six providers once, casts two of the results, and passes them with the presenter factory,
 * context and attribute set to a new container.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.featureflags2.ExperimentRegistry;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class UnfreezeExperianPageFactory implements ViewCreator {
  public final ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory coordinatorFactory;
  /**
   * Its value is cast to ArrayDispatcher in createView.
   */
  public final SessionFactory stylesProvider;

  /**
   * Arguments after the two factories bind by position: provider2 becomes gatewayProvider,
   * provider3 productProvider, provider4 authProvider and provider5 localeProvider.
   */
  public UnfreezeExperianPageFactory(
      ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory experianUnfreezePresenterFactory,
      SessionFactory sessionFactory,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      dagger.internal.Provider dependencyProvider,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5) {
    super();
    coordinatorFactory = experianUnfreezePresenterFactory;
    stylesProvider = sessionFactory;
    gatewayProvider = provider2;
    productProvider = provider3;
    trackerProvider = dependencyProvider;
    authProvider = provider4;
    localeProvider = provider5;
  }

  /**
   * Field names do not match contents: gatewayProvider yields a RefWatcher, productProvider
   * DialogCallbacks, authProvider the NavigationHost and localeProvider the ExperimentRegistry.
   */
  public final javax.inject.Provider<RefWatcher> gatewayProvider;
  public final javax.inject.Provider<DialogCallbacks> productProvider;
  /**
   * Untyped provider whose value is cast to CombinedAnalyticsTracker; another binding fails there
   * with ClassCastException.
   */
  public final dagger.internal.Provider trackerProvider;
  public final javax.inject.Provider<NavigationHost> authProvider;
  public final javax.inject.Provider<ExperimentRegistry> localeProvider;

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) stylesProvider.get();
    RefWatcher refWatcher = gatewayProvider.get();
    DialogCallbacks dialogCallbacks = productProvider.get();
    CombinedAnalyticsTracker analyticsTracker =
        (CombinedAnalyticsTracker) trackerProvider.get();
    NavigationHost navigationHost = authProvider.get();
    ExperimentRegistry experimentRegistry = localeProvider.get();
    // The presenter factory is passed third, right after the context and attribute set, followed
    // by the fetched values in fetch order.
    return new UnfreezeExperianPageContainer(
        context,
        attributeSet,
        coordinatorFactory,
        arrayDispatcher,
        refWatcher,
        dialogCallbacks,
        analyticsTracker,
        navigationHost,
        experimentRegistry);
  }
}
