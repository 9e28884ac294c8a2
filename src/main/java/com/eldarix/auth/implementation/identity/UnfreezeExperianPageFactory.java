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

/**
 * Builds UnfreezeExperianPageContainer views; the presenter factory is passed through, not called
 * here.
 */
public final class UnfreezeExperianPageFactory implements ViewCreator {
  public final ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory coordinatorFactory;
  public final SessionFactory stylesProvider;

  public UnfreezeExperianPageFactory(
      ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory experianUnfreezePresenterFactory,
      SessionFactory sessionFactory,
      xw.a_2 provider2,
      xw.a_2 provider3,
      Ou.b_2 dependencyProvider,
      xw.a_2 provider4,
      xw.a_2 provider5) {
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
   * Names do not match their values: gatewayProvider gives the ref watcher, productProvider the
   * dialog callbacks, authProvider the navigation host, localeProvider the experiment registry.
   */
  public final xw.a_2<RefWatcher> gatewayProvider;
  public final xw.a_2<DialogCallbacks> productProvider;
  public final Ou.b_2 trackerProvider;
  public final xw.a_2<NavigationHost> authProvider;
  public final xw.a_2<ExperimentRegistry> localeProvider;

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    // stylesProvider and trackerProvider give untyped values; a wrong type fails at these casts.
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) stylesProvider.get();
    RefWatcher refWatcher = gatewayProvider.get();
    DialogCallbacks dialogCallbacks = productProvider.get();
    CombinedAnalyticsTracker analyticsTracker =
        (CombinedAnalyticsTracker) trackerProvider.get();
    NavigationHost navigationHost = authProvider.get();
    ExperimentRegistry experimentRegistry = localeProvider.get();
    UnfreezeExperianPageContainer unfreezeExperianPageContainer =
        new UnfreezeExperianPageContainer(
        context,
        attributeSet,
        coordinatorFactory,
        arrayDispatcher,
        refWatcher,
        dialogCallbacks,
        analyticsTracker,
        navigationHost,
        experimentRegistry);
    return unfreezeExperianPageContainer;
  }
}
