/*
 * View creator that builds a SettingsV2View from the inflation context and attributes plus
 * nineteen injected values. Eighteen come from the stored providers, and the loan path factory is
 * constructed directly. Each provider is resolved inside createView with one get() per view, and
 * the factory itself keeps no resolved dependency.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.analytics.eliza.LiveChatManager;
import app.bottomsheet.DialogCallbacks;
import app.di2.RegistryNameProvider;
import app.network.core.ErrorToastHandler;
import app.rx.subjects.EventRelay;
import app.rx.subjects.ValueRelay;
import app.web.nav.WebPathProvider;

import com.eldarix.savings.v2.api.models.SavingsAccountState;
import com.eldarix.settings.SettingsV2View;

import pelvofen.PelvoFenState;

import app.featureflags2.ExperimentRegistry;

import feature.flags2.FeatureFlags;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import permissions.ActivityResult;


public final class SettingsViewFactory implements ViewCreator {

  /**
   * The IO and main schedulers become the first two injected values the view receives.
   */
  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the ErrorToastHandler, which is passed to the view third.
   */
  public final Provider<ErrorToastHandler> analyticsProvider;

  public final Provider settingsStoreProvider;

  public final Provider dataProvider;

  public final Provider trackerProvider;

  public final Provider settingsPresenterProvider;

  public final RegistryNameProvider localeProvider;

  public final Provider<RefWatcher> stateProvider;

  /**
   * A ViewModelFactory used as a provider: its get() result is cast to SettingsNavigationComponent
   * for the view.
   */
  public final ViewModelFactory viewAttributesProvider;

  public final Provider<WebPathProvider> navigatorProvider;

  public final Provider eventProvider;

  /**
   * This provider and savingsStateProvider are typed, so they give the view ValueRelays of payment
   * state and savings-account state without a cast.
   */
  public final Provider<ValueRelay<PelvoFenState>> paymentStateProvider;

  public final Provider<ValueRelay<SavingsAccountState>> savingsStateProvider;

  public final Provider activityProvider;

  public final Provider featureFlagProvider;

  /**
   * Supplies an EventRelay of ActivityResult values, which is passed to the view unchanged.
   */
  public final Provider<EventRelay<ActivityResult>> alertProvider;

  public final Provider<ExperimentRegistry> sessionProvider;

  /**
   * Each parameter is assigned to its same-named field in declaration order. Raw Provider
   * parameters are accepted unchecked, while localeProvider and viewAttributesProvider have
   * concrete types that are checked at compile time.
   */
  public SettingsViewFactory(Provider ioSchedulerProvider, Provider mainSchedulerProvider,
      Provider analyticsProvider, Provider settingsStoreProvider,
      Provider dataProvider, Provider trackerProvider,
      Provider settingsPresenterProvider, RegistryNameProvider localeProvider,
      Provider stateProvider, ViewModelFactory viewAttributesProvider,
      Provider navigatorProvider, Provider eventProvider,
      Provider paymentStateProvider, Provider savingsStateProvider,
      Provider activityProvider, Provider featureFlagProvider, Provider alertProvider,
      Provider sessionProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.localeProvider = localeProvider;
    this.stateProvider = stateProvider;
    this.viewAttributesProvider = viewAttributesProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventProvider = eventProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.savingsStateProvider = savingsStateProvider;
    this.activityProvider = activityProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.alertProvider = alertProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * A failing get() or cast aborts creation before the SettingsV2View constructor runs. Besides
   * the casts already noted, dataProvider must yield DialogCallbacks, trackerProvider a
   * CombinedAnalyticsTracker, settingsPresenterProvider a ProfilePresenter and activityProvider an
   * Activity.
   */
  @Override public final View createView(Context context, AttributeSet attributeSet) {
    // Arguments follow the SettingsV2View constructor order, and Provider values are cast by
    // position, not by field name. eventProvider supplies FeatureFlags, featureFlagProvider the
    // LiveChatManager, localeProvider a String, and settingsStoreProvider the NavigationHost. A
    // miswired provider throws ClassCastException here. The LoanPathFactory is created new for
    // each view instead of coming from a provider.
    return new SettingsV2View(context, attributeSet, this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.analyticsProvider.get(), (NavigationHost) this.settingsStoreProvider.get(), (DialogCallbacks) this.dataProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), (com.eldarix.settings.ProfilePresenter) this.settingsPresenterProvider.get(), (String) this.localeProvider.get(), this.stateProvider.get(), (SettingsNavigationComponent) this.viewAttributesProvider.get(), this.navigatorProvider.get(), (FeatureFlags) this.eventProvider.get(), this.paymentStateProvider.get(), this.savingsStateProvider.get(), new app.loans.ui3.LoanPathFactoryImpl(), (Activity) this.activityProvider.get(), (LiveChatManager) this.featureFlagProvider.get(), this.alertProvider.get(), this.sessionProvider.get());
  }
}
