/*
 * Creates AdaptiveTermsPageCompose views. Each createView call reads a RefWatcher, a dispatcher, a
 * NavigationHost, dialog callbacks and an analytics tracker from the stored sources. It passes
 * them, with the stored AdaptiveTermsPresenter.Factory, to the page, which gets the factory rather
 * than a presenter.
 */
package com.eldarix.checkout.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;

public final class AdaptiveTermsPageFactory implements ViewCreator {

  public final javax.inject.Provider<RefWatcher> loanProvider;
  public final SessionFactory pricingSource;
  public final javax.inject.Provider<NavigationHost> dataProvider;
  public final javax.inject.Provider<DialogCallbacks> termsProvider;
  public final Provider analyticsOwner;
  public final AdaptiveTermsPresenter.Factory componentFactory;

  /**
   * The javax provider parameters are raw, so any provider is accepted. A wrong element type only
   * shows up as a ClassCastException inside createView.
   */
  public AdaptiveTermsPageFactory(
      AdaptiveTermsPresenter.Factory componentFactory,
      javax.inject.Provider loanProvider,
      SessionFactory pricingSource,
      javax.inject.Provider dataProvider,
      javax.inject.Provider termsProvider,
      Provider analyticsOwner) {
    this.componentFactory = componentFactory;
    this.loanProvider = loanProvider;
    this.pricingSource = pricingSource;
    this.dataProvider = dataProvider;
    this.termsProvider = termsProvider;
    this.analyticsOwner = analyticsOwner;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    RefWatcher refWatcher = loanProvider.get();
    // The casts to ArrayDispatcher here and to CombinedAnalyticsTracker below throw
    // ClassCastException if these sources return other types.
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) pricingSource.get();
    NavigationHost navHost = dataProvider.get();
    DialogCallbacks dialogCallbacks = termsProvider.get();
    CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) analyticsOwner.get();

    AdaptiveTermsPresenter.Factory factory = componentFactory;

    // The DialogCallbacks value is cast to dialogs.DialogManager here. termsProvider must
    // therefore yield an object of both types, or this line throws ClassCastException.
    return new AdaptiveTermsPageCompose(
        context,
        attrs,
        factory,
        refWatcher,
        arrayDispatcher,
        navHost,
        (dialogs.DialogManager) dialogCallbacks,
        combinedAnalyticsTracker);
  }
}
