/*
 * View factory that builds the settings ProfilePage on inflation. It uses the context, the
 * attribute set, fifteen injected values and a DefaultLoanPathFactory it creates itself for each
 * page. All providers are resolved inside createView, so every inflation draws current values.
 * Untyped Dagger providers are cast to DialogCallbacks, CombinedAnalyticsTracker,
 * ProfilePresenter, NavigationHost, ArrayDispatcher, LiveChatManager and IconConfiguration. The
 * registry name is cast to String, and the view model factory's result is cast to
 * SettingsNavigationComponent. A binding of another type fails with ClassCastException only once a
 * page is inflated.
 */
package app.settings.dialogs;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;

import app.di2.RegistryNameProvider;

import app.copy.compose.ArrayDispatcher;

import app.featureflags2.ExperimentRegistry;

import icons.IconConfiguration;

import app.analytics.eliza.LiveChatManager;

import loansui.DefaultLoanPathFactory;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import app.notifications3.NotificationCenterPathProvider;


import permissions.ActivityResult;

import app.rx.subjects.EventRelay;

import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;

import javax.inject.Provider;

public final class ProfilePageFactory implements ViewCreator {

    public final Provider<ErrorToastHandler> errorToastHandler;
    public final dagger.internal.Provider dialogCallbacks;
    public final dagger.internal.Provider analyticsTracker;
    public final RegistryNameProvider registryName;
    /**
     * Despite the field's type, its get result is passed to the page as a
     * SettingsNavigationComponent.
     */
    public final ViewModelFactory viewModelFactory;
    public final dagger.internal.Provider presenter;
    public final dagger.internal.Provider navigationHost;
    public final dagger.internal.Provider arrayDispatcher;
    public final Provider<RefWatcher> refWatcher;
    public final Provider<WebPathProvider> webPathProvider;
    /**
     * The relay itself, not a single result, is passed to the page, and it is resolved anew for
     * each inflated view.
     */
    public final Provider<EventRelay<ActivityResult>> activityResultEventBus;
    /**
     * Its result is cast to LiveChatManager when handed to the page.
     */
    public final dagger.internal.Provider liveChatCoordinator;
    public final Provider<NotificationCenterPathProvider> notificationPathProvider;
    /**
     * Its result is cast to IconConfiguration when handed to the page.
     */
    public final dagger.internal.Provider iconConfiguration;
    public final Provider<ExperimentRegistry> experimentRegistry;

    public ProfilePageFactory(Provider<ErrorToastHandler> errorToastHandler, dagger.internal.Provider dialogCallbacks, dagger.internal.Provider analyticsTracker, RegistryNameProvider registryName, ViewModelFactory viewModelFactory, dagger.internal.Provider presenter, dagger.internal.Provider navigationHost, dagger.internal.Provider arrayDispatcher, Provider<RefWatcher> refWatcher, Provider<WebPathProvider> webPathProvider, Provider<EventRelay<ActivityResult>> activityResultEventBus, dagger.internal.Provider liveChatCoordinator, Provider<NotificationCenterPathProvider> notificationPathProvider, dagger.internal.Provider iconConfiguration, Provider<ExperimentRegistry> experimentRegistry) {
        this.errorToastHandler = errorToastHandler;
        this.dialogCallbacks = dialogCallbacks;
        this.analyticsTracker = analyticsTracker;
        this.registryName = registryName;
        this.viewModelFactory = viewModelFactory;
        this.presenter = presenter;
        this.navigationHost = navigationHost;
        this.arrayDispatcher = arrayDispatcher;
        this.refWatcher = refWatcher;
        this.webPathProvider = webPathProvider;
        this.activityResultEventBus = activityResultEventBus;
        this.liveChatCoordinator = liveChatCoordinator;
        this.notificationPathProvider = notificationPathProvider;
        this.iconConfiguration = iconConfiguration;
        this.experimentRegistry = experimentRegistry;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // A fresh DefaultLoanPathFactory is constructed on every call, so no two pages share one.
        // It sits between the navigation component and the presenter in the argument list, and
        // every position must match the ProfilePage constructor.
        return new ProfilePage(context, attributeSet, this.errorToastHandler.get(), (DialogCallbacks) this.dialogCallbacks.get(), (CombinedAnalyticsTracker) this.analyticsTracker.get(), (String) this.registryName.get(), (SettingsNavigationComponent) this.viewModelFactory.get(), new DefaultLoanPathFactory(), (ProfilePresenter) this.presenter.get(), (NavigationHost) this.navigationHost.get(), (ArrayDispatcher) this.arrayDispatcher.get(), this.refWatcher.get(), this.webPathProvider.get(), this.activityResultEventBus.get(), (LiveChatManager) this.liveChatCoordinator.get(), this.notificationPathProvider.get(), (IconConfiguration) this.iconConfiguration.get(), this.experimentRegistry.get());
    }
}
