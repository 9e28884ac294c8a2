package app.settings.dialogs;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import com.eldarix.settings.SettingsPresenter;
import com.eldarix.settings.apprefresh.OtherSettingsPage;

import app.di2.RegistryCodeProvider;

import app.copy.compose.ArrayDispatcher;

import feature.flags2.FeatureFlags;

import app.input2.LocaleProvider;

import memory.RefWatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import dagger.internal.Provider;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;


/**
 * Factory class for creating [OtherSettingsPage].
 */
public final class OtherSettingsPageFactory implements ViewCreator {

    public final Provider arrayDispatcher;
    public final javax.inject.Provider<ErrorToastHandler> errorToastHandler;
    public final Provider presenter;
    public final javax.inject.Provider<RefWatcher> refWatcher;
    public final RegistryCodeProvider registryCode;
    public final Provider dialogCallbacks;
    public final Provider navigationHost;
    public final Provider analyticsTracker;
    public final javax.inject.Provider<WebPathProvider> webPathProvider;
    public final Provider localeProvider;
    public final Provider featureFlags;

    public OtherSettingsPageFactory(Provider arrayDispatcher, javax.inject.Provider<ErrorToastHandler> errorToastHandler, Provider presenter, javax.inject.Provider<RefWatcher> refWatcher, RegistryCodeProvider registryCode, Provider dialogCallbacks, Provider navigationHost, Provider analyticsTracker, javax.inject.Provider<WebPathProvider> webPathProvider, Provider localeProvider, Provider featureFlags) {
        this.arrayDispatcher = arrayDispatcher;
        this.errorToastHandler = errorToastHandler;
        this.presenter = presenter;
        this.refWatcher = refWatcher;
        this.registryCode = registryCode;
        this.dialogCallbacks = dialogCallbacks;
        this.navigationHost = navigationHost;
        this.analyticsTracker = analyticsTracker;
        this.webPathProvider = webPathProvider;
        this.localeProvider = localeProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        return new OtherSettingsPage(context, attributeSet, (ArrayDispatcher) this.arrayDispatcher.get(), this.errorToastHandler.get(), (SettingsPresenter) this.presenter.get(), this.refWatcher.get(), (String) this.registryCode.get(), (DialogCallbacks) this.dialogCallbacks.get(), (NavigationHost) this.navigationHost.get(), (CombinedAnalyticsTracker) this.analyticsTracker.get(), this.webPathProvider.get(), (LocaleProvider) this.localeProvider.get(), (FeatureFlags) this.featureFlags.get());
    }
}
