package com.eldarix.auth.implementation.identity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.core.WebViewDelegate;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import com.squareup.leakcanary.RefWatcher;
import app.telretix.SwitchProvider;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import app.tabs.IaPathProvider;
import inflater.ViewCreator;

/**
 * Builds IdentitypfEnvelopePage views through ViewCreator. createView reads nine sources in turn
 * and casts the two untyped ones: the SwitchProvider result becomes an IaPathProvider, and the raw
 * authModule result becomes a CombinedAnalyticsTracker. It passes all of them, with the stored
 * presenter factory, to the page. The Activity is fetched on each call, so each view gets whatever
 * Activity the provider returns at inflation time.
 */
public final class IdentityPfEnvelopePageFactory implements ViewCreator {
  public final IdentityPfEnvelopePresenter.IdentityPfEnvelopePresenterFactory factory;
  public final Provider<DialogCallbacks> profileProvider;
  public final Provider<ExperimentRegistry> stateProvider;
  public final Provider<ErrorToastHandler> addressProvider;
  /**
   * This is not a typed Provider; createView casts its get() result to IaPathProvider.
   */
  public final SwitchProvider tracker;
  public final Provider<RefWatcher> presenterProvider;
  public final Provider<NavigationHost> sessionProvider;
  /**
   * This is a raw Provider, read in createView as a CombinedAnalyticsTracker.
   */
  public final Provider authModule;
  public final Provider<Activity> activityProvider;
  public final Provider<WebViewDelegate> flowProvider;

  /**
   * The raw Provider parameters fill typed fields unchecked. A provider yielding the wrong type
   * fails only when createView reads it.
   */
  public IdentityPfEnvelopePageFactory(IdentityPfEnvelopePresenter.IdentityPfEnvelopePresenterFactory factory,
      Provider profileProvider,
      Provider stateProvider,
      Provider addressProvider,
      SwitchProvider tracker,
      Provider presenterProvider,
      Provider sessionProvider,
      Provider authModule,
      Provider activityProvider,
      Provider flowProvider) {
    this.factory = factory;
    this.profileProvider = profileProvider;
    this.stateProvider = stateProvider;
    this.addressProvider = addressProvider;
    this.tracker = tracker;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.authModule = authModule;
    this.activityProvider = activityProvider;
    this.flowProvider = flowProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributeSet) {
    DialogCallbacks dialogManager = this.profileProvider.get();
    ExperimentRegistry experimentation = this.stateProvider.get();
    ErrorToastHandler errorToast = this.addressProvider.get();
    // This throws ClassCastException if the SwitchProvider result is not an IaPathProvider, before
    // the page is constructed.
    IaPathProvider iaPathProvider = (IaPathProvider) this.tracker.get();
    RefWatcher refWatcher = this.presenterProvider.get();
    NavigationHost flowNavigation = this.sessionProvider.get();
    CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.authModule.get();
    Activity activity = this.activityProvider.get();
    WebViewDelegate webViewDelegate = this.flowProvider.get();

    // The presenter factory goes third, ahead of the dialog callbacks. The Activity and
    // WebViewDelegate come last, matching the page constructor's positions.
    return new IdentitypfEnvelopePage(
        context,
        attributeSet,
        factory,
        dialogManager,
        experimentation,
        errorToast,
        iaPathProvider,
        refWatcher,
        flowNavigation,
        trackingGateway,
        activity,
        webViewDelegate);
  }
}
