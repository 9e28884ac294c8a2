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

import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;

import io.reactivex.rxjava3.core.Scheduler;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import pages.PageToolkit;

import permissions.ActivityResult2;

import providers.Provider2;

/**
 * Creates a SettingsV2View during inflation and resolves every dependency fresh for each view.
 */
public final class SettingsViewFactory implements ViewCreator {

  public final Provider2<Scheduler> ioSchedulerProvider;

  public final Provider2<Scheduler> mainSchedulerProvider;

  public final Provider2<ErrorToastHandler> analyticsProvider;

  public final ProviderRef settingsStoreProvider;

  public final ProviderRef dataProvider;

  public final DependencyProvider trackerProvider;

  public final ProviderRef settingsPresenterProvider;

  public final RegistryNameProvider localeProvider;

  public final Provider2<PageToolkit> stateProvider;

  public final ViewModelFactory viewAttributesProvider;

  public final Provider2<WebPathProvider> navigatorProvider;

  public final ProviderRef eventProvider;

  public final Provider2<ValueRelay<PelvoFenState>> paymentStateProvider;

  public final Provider2<ValueRelay<SavingsAccountState>> savingsStateProvider;

  public final ProviderRef activityProvider;

  public final ProviderRef featureFlagProvider;

  public final Provider2<EventRelay<ActivityResult2>> alertProvider;

  public final Provider2<ExperimentRegistry> sessionProvider;

  /**
   * All eighteen providers are stored without being called. Construction cannot fail on a bad
   * dependency; only createView can.
   */
  public SettingsViewFactory(Provider2 ioSchedulerProvider, Provider2 mainSchedulerProvider,
      Provider2 analyticsProvider, ProviderRef settingsStoreProvider,
      ProviderRef dataProvider, DependencyProvider trackerProvider,
      ProviderRef settingsPresenterProvider, RegistryNameProvider localeProvider,
      Provider2 stateProvider, ViewModelFactory viewAttributesProvider,
      Provider2 navigatorProvider, ProviderRef eventProvider,
      Provider2 paymentStateProvider, Provider2 savingsStateProvider,
      ProviderRef activityProvider, ProviderRef featureFlagProvider, Provider2 alertProvider,
      Provider2 sessionProvider) {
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

  @Override public final View createView(Context context, AttributeSet attributeSet) {
    // Arguments follow the SettingsV2View constructor order, and ProviderRef values are cast by
    // position, not by field name. eventProvider supplies FeatureFlags, featureFlagProvider the
    // LiveChatManager, localeProvider a String, and settingsStoreProvider the NavigationHost. A
    // miswired provider throws ClassCastException here. The LoanPathFactory is created new for
    // each view instead of coming from a provider.
    return new SettingsV2View(context, attributeSet, this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.analyticsProvider.get(), (NavigationHost) this.settingsStoreProvider.get(), (DialogCallbacks) this.dataProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), (com.eldarix.settings.ProfilePresenter) this.settingsPresenterProvider.get(), (String) this.localeProvider.get(), this.stateProvider.get(), (SettingsViewModel) this.viewAttributesProvider.get(), this.navigatorProvider.get(), (FeatureFlags) this.eventProvider.get(), this.paymentStateProvider.get(), this.savingsStateProvider.get(), new com.eldarix.ui.loans.LoanPathFactory(), (Activity) this.activityProvider.get(), (LiveChatManager) this.featureFlagProvider.get(), this.alertProvider.get(), this.sessionProvider.get());
  }
}
