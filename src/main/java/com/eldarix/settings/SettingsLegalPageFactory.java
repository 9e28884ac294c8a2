/*
 * Builds a SettingsLegalPage on inflation from eight values resolved at createView time: a
 * navigation host, an FAQ controller, a registry code and name, a RefWatcher, a web path provider,
 * feature flags and a licenses resource. Each call reads every provider once. The three raw
 * Providers and both registry providers have their values cast, so a mismatched binding throws
 * ClassCastException when the view is created.
 */
package com.eldarix.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.internal.Provider;
import feature.flags2.FeatureFlags;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import app.di2.RegistryCodeProvider;
import app.di2.RegistryNameProvider;
import settings.ui.FaqPageController;
import com.squareup.leakcanary.RefWatcher;
import app.web.nav.WebPathProvider;

public final class SettingsLegalPageFactory implements ViewCreator {
    public final Provider navigationHostProvider;
    public final Provider faqPageControllerProvider;
    /**
     * Not a dagger Provider; its get() value is cast to String, so it must yield a String or null.
     */
    public final RegistryCodeProvider registryCodeProvider;
    public final RegistryNameProvider registryNameProvider;
    public final Provider<RefWatcher> pageWatcherProvider;
    public final Provider<WebPathProvider> webPathProviderSupplier;
    public final Provider featureFlagsProvider;
    /**
     * A typed provider for the nested LicensesResource type, so no cast is applied.
     */
    public final Provider<SettingsLegalPage.LicensesResource> licensesResourceProvider;

    public SettingsLegalPageFactory(Provider navigationHostProvider, Provider faqPageControllerProvider, RegistryCodeProvider registryCodeProvider, RegistryNameProvider registryNameProvider, Provider<RefWatcher> pageWatcherProvider, Provider<WebPathProvider> webPathProviderSupplier, Provider featureFlagsProvider, Provider<SettingsLegalPage.LicensesResource> licensesResourceProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.faqPageControllerProvider = faqPageControllerProvider;
        this.registryCodeProvider = registryCodeProvider;
        this.registryNameProvider = registryNameProvider;
        this.pageWatcherProvider = pageWatcherProvider;
        this.webPathProviderSupplier = webPathProviderSupplier;
        this.featureFlagsProvider = featureFlagsProvider;
        this.licensesResourceProvider = licensesResourceProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        NavigationHost navigationHost = (NavigationHost) this.navigationHostProvider.get();
        FaqPageController faqPageController = (FaqPageController) this.faqPageControllerProvider.get();
        // A null result passes the cast and reaches the page unchanged, because this class does no
        // checking.
        String registryCode = (String) this.registryCodeProvider.get();
        String registryName = (String) this.registryNameProvider.get();
        RefWatcher pageWatcher = this.pageWatcherProvider.get();
        WebPathProvider webPathProvider = this.webPathProviderSupplier.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlagsProvider.get();
        SettingsLegalPage.LicensesResource licensesResource = this.licensesResourceProvider.get();
        // Arguments follow the order in which the values were read, after context and attrs.
        return new SettingsLegalPage(context, attrs, navigationHost, faqPageController, registryCode, registryName, pageWatcher, webPathProvider, featureFlags, licensesResource);
    }
}
