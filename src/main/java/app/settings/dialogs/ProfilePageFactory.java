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

import Ou.b_2;
import Ou.h_2;

import permissions.ActivityResult2;

import app.rx.subjects.EventRelay;

import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;

import xw.a_2;

public final class ProfilePageFactory implements ViewCreator {

    public final a_2<ErrorToastHandler> errorToastHandler;
    public final h_2 dialogCallbacks;
    public final b_2 analyticsTracker;
    public final RegistryNameProvider registryName;
    public final ViewModelFactory viewModelFactory;
    public final h_2 presenter;
    public final h_2 navigationHost;
    public final h_2 arrayDispatcher;
    public final a_2<RefWatcher> refWatcher;
    public final a_2<WebPathProvider> webPathProvider;
    public final a_2<EventRelay<ActivityResult2>> activityResultEventBus;
    public final h_2 liveChatCoordinator;
    public final a_2<NotificationCenterPathProvider> notificationPathProvider;
    public final h_2 iconConfiguration;
    public final a_2<ExperimentRegistry> experimentRegistry;

    public ProfilePageFactory(a_2<ErrorToastHandler> errorToastHandler, h_2 dialogCallbacks, b_2 analyticsTracker, RegistryNameProvider registryName, ViewModelFactory viewModelFactory, h_2 presenter, h_2 navigationHost, h_2 arrayDispatcher, a_2<RefWatcher> refWatcher, a_2<WebPathProvider> webPathProvider, a_2<EventRelay<ActivityResult2>> activityResultEventBus, h_2 liveChatCoordinator, a_2<NotificationCenterPathProvider> notificationPathProvider, h_2 iconConfiguration, a_2<ExperimentRegistry> experimentRegistry) {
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
