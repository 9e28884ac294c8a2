/*
 * View factory that builds a settings LegalPage when a layout inflates it. It passes the inflation
 * context and attributes along with nine injected dependencies. Each dependency is resolved inside
 * createView, so every inflated page gets values fetched for that call. Untyped Dagger providers
 * are cast to NavigationHost, FaqPageController, ArrayDispatcher and FeatureFlags. A binding of
 * another type therefore fails with ClassCastException only when a page is inflated.
 */
package app.settings.dialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.settings.SettingsLegalPage;
import com.eldarix.settings.apprefresh.LegalPage;

import app.di2.RegistryCodeProvider;
import app.di2.RegistryNameProvider;

import app.copy.compose.ArrayDispatcher;

import feature.flags2.FeatureFlags;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;


import settings.ui.FaqPageController;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;

import javax.inject.Provider;

public final class LegalPageFactory implements ViewCreator {

    public final dagger.internal.Provider navigationHost;
    public final dagger.internal.Provider faqPageController;
    public final dagger.internal.Provider arrayDispatcher;
    /**
     * Its get result is cast to String and passed as the page's registry name argument.
     */
    public final RegistryNameProvider registryName;
    /**
     * Its get result is also cast to String and passed right after the registry name.
     */
    public final RegistryCodeProvider registryCode;
    public final Provider<RefWatcher> refWatcher;
    public final Provider<WebPathProvider> webPathProvider;
    public final dagger.internal.Provider featureFlags;
    /**
     * This typed provider needs no cast. Its result is handed to the page as the last constructor
     * argument.
     */
    public final Provider<SettingsLegalPage.LicensesResource> licensesResource;

    public LegalPageFactory(dagger.internal.Provider navigationHost, dagger.internal.Provider faqPageController, dagger.internal.Provider arrayDispatcher, RegistryNameProvider registryName, RegistryCodeProvider registryCode, Provider<RefWatcher> refWatcher, Provider<WebPathProvider> webPathProvider, dagger.internal.Provider featureFlags, Provider<SettingsLegalPage.LicensesResource> licensesResource) {
        this.navigationHost = navigationHost;
        this.faqPageController = faqPageController;
        this.arrayDispatcher = arrayDispatcher;
        this.registryName = registryName;
        this.registryCode = registryCode;
        this.refWatcher = refWatcher;
        this.webPathProvider = webPathProvider;
        this.featureFlags = featureFlags;
        this.licensesResource = licensesResource;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Argument order must match the LegalPage constructor exactly. The registry name and
        // registry code are both Strings, so swapping them would compile and quietly pass each
        // value in the other's place.
        return new LegalPage(context, attributeSet, (NavigationHost) this.navigationHost.get(), (FaqPageController) this.faqPageController.get(), (ArrayDispatcher) this.arrayDispatcher.get(), (String) this.registryName.get(), (String) this.registryCode.get(), this.refWatcher.get(), this.webPathProvider.get(), (FeatureFlags) this.featureFlags.get(), this.licensesResource.get());
    }
}
