/*
 * View factory that creates the settings OtherSettingsPage on inflation, handing it the context
 * and attribute set plus eleven injected dependencies. Every provider is queried inside
 * createView, so each inflated page receives freshly resolved values. Untyped Dagger providers are
 * cast to ArrayDispatcher, SettingsPresenter, DialogCallbacks, NavigationHost,
 * CombinedAnalyticsTracker, LocaleProvider and FeatureFlags. A binding of another type fails with
 * ClassCastException when a view is created, not when this factory is constructed.
 */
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

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;


import inflater.ViewCreator;

import app.web.nav.WebPathProvider;

import javax.inject.Provider;

/**
 * Factory class for creating [OtherSettingsPage].
 */
public final class OtherSettingsPageFactory implements ViewCreator {

    public final dagger.internal.Provider arrayDispatcher;
    public final Provider<ErrorToastHandler> errorToastHandler;
    /**
     * Its result is cast to SettingsPresenter and passed as the page's third dependency argument.
     */
    public final dagger.internal.Provider presenter;
    public final Provider<RefWatcher> refWatcher;
    /**
     * Its result is cast to String. Unlike the legal and profile factories, only the registry code
     * is supplied here, with no registry name.
     */
    public final RegistryCodeProvider registryCode;
    public final dagger.internal.Provider dialogCallbacks;
    public final dagger.internal.Provider navigationHost;
    /**
     * Its result is cast to CombinedAnalyticsTracker when passed to the page.
     */
    public final dagger.internal.Provider analyticsTracker;
    public final Provider<WebPathProvider> webPathProvider;
    /**
     * Its result is cast to LocaleProvider when passed to the page.
     */
    public final dagger.internal.Provider localeProvider;
    public final dagger.internal.Provider featureFlags;

    public OtherSettingsPageFactory(dagger.internal.Provider arrayDispatcher, Provider<ErrorToastHandler> errorToastHandler, dagger.internal.Provider presenter, Provider<RefWatcher> refWatcher, RegistryCodeProvider registryCode, dagger.internal.Provider dialogCallbacks, dagger.internal.Provider navigationHost, dagger.internal.Provider analyticsTracker, Provider<WebPathProvider> webPathProvider, dagger.internal.Provider localeProvider, dagger.internal.Provider featureFlags) {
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
        // Fields and constructor parameters follow the same order as the page constructor's
        // arguments, which keeps these positional casts lined up. Reordering either side without
        // the other would misplace or break arguments.
        return new OtherSettingsPage(context, attributeSet, (ArrayDispatcher) this.arrayDispatcher.get(), this.errorToastHandler.get(), (SettingsPresenter) this.presenter.get(), this.refWatcher.get(), (String) this.registryCode.get(), (DialogCallbacks) this.dialogCallbacks.get(), (NavigationHost) this.navigationHost.get(), (CombinedAnalyticsTracker) this.analyticsTracker.get(), this.webPathProvider.get(), (LocaleProvider) this.localeProvider.get(), (FeatureFlags) this.featureFlags.get());
    }
}
