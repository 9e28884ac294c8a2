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

import Ou.b_2;
import Ou.h_2;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;

import xw.a_2;

/**
 * Factory class for creating [OtherSettingsPage].
 */
public final class OtherSettingsPageFactory implements ViewCreator {

    public final h_2 arrayDispatcher;
    public final a_2<ErrorToastHandler> errorToastHandler;
    public final h_2 presenter;
    public final a_2<RefWatcher> refWatcher;
    public final RegistryCodeProvider registryCode;
    public final h_2 dialogCallbacks;
    public final h_2 navigationHost;
    public final b_2 analyticsTracker;
    public final a_2<WebPathProvider> webPathProvider;
    public final b_2 localeProvider;
    public final h_2 featureFlags;

    public OtherSettingsPageFactory(h_2 arrayDispatcher, a_2<ErrorToastHandler> errorToastHandler, h_2 presenter, a_2<RefWatcher> refWatcher, RegistryCodeProvider registryCode, h_2 dialogCallbacks, h_2 navigationHost, b_2 analyticsTracker, a_2<WebPathProvider> webPathProvider, b_2 localeProvider, h_2 featureFlags) {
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
