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

import memory.RefWatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import app.notifications3.NotificationCenterPathProvider;

import dagger.internal.Provider;

import permissions.ActivityResult2;

import app.rx.subjects.EventRelay;

import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;


public final class ProfilePageFactory implements ViewCreator {

    public final javax.inject.Provider<ErrorToastHandler> errorToastHandler;
    public final Provider dialogCallbacks;
    public final Provider analyticsTracker;
    public final RegistryNameProvider registryName;
    public final ViewModelFactory viewModelFactory;
    public final Provider presenter;
    public final Provider navigationHost;
    public final Provider arrayDispatcher;
    public final javax.inject.Provider<RefWatcher> refWatcher;
    public final javax.inject.Provider<WebPathProvider> webPathProvider;
    public final javax.inject.Provider<EventRelay<ActivityResult2>> activityResultEventBus;
    public final Provider liveChatCoordinator;
    public final javax.inject.Provider<NotificationCenterPathProvider> notificationPathProvider;
    public final Provider iconConfiguration;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistry;

    public ProfilePageFactory(javax.inject.Provider<ErrorToastHandler> errorToastHandler, Provider dialogCallbacks, Provider analyticsTracker, RegistryNameProvider registryName, ViewModelFactory viewModelFactory, Provider presenter, Provider navigationHost, Provider arrayDispatcher, javax.inject.Provider<RefWatcher> refWatcher, javax.inject.Provider<WebPathProvider> webPathProvider, javax.inject.Provider<EventRelay<ActivityResult2>> activityResultEventBus, Provider liveChatCoordinator, javax.inject.Provider<NotificationCenterPathProvider> notificationPathProvider, Provider iconConfiguration, javax.inject.Provider<ExperimentRegistry> experimentRegistry) {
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
        return new ProfilePage(context, attributeSet, this.errorToastHandler.get(), (DialogCallbacks) this.dialogCallbacks.get(), (CombinedAnalyticsTracker) this.analyticsTracker.get(), (String) this.registryName.get(), (SettingsNavigationComponent) this.viewModelFactory.get(), new DefaultLoanPathFactory(), (ProfilePresenter) this.presenter.get(), (NavigationHost) this.navigationHost.get(), (ArrayDispatcher) this.arrayDispatcher.get(), this.refWatcher.get(), this.webPathProvider.get(), this.activityResultEventBus.get(), (LiveChatManager) this.liveChatCoordinator.get(), this.notificationPathProvider.get(), (IconConfiguration) this.iconConfiguration.get(), this.experimentRegistry.get());
    }
}
