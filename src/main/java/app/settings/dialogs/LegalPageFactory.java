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

import memory.RefWatcher;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import settings.ui.FaqPageController;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;


public final class LegalPageFactory implements ViewCreator {

    public final Provider navigationHost;
    public final Provider faqPageController;
    public final Provider arrayDispatcher;
    public final RegistryNameProvider registryName;
    public final RegistryCodeProvider registryCode;
    public final javax.inject.Provider<RefWatcher> refWatcher;
    public final javax.inject.Provider<WebPathProvider> webPathProvider;
    public final Provider featureFlags;
    public final javax.inject.Provider<SettingsLegalPage.LicensesResource> licensesResource;

    public LegalPageFactory(Provider navigationHost, Provider faqPageController, Provider arrayDispatcher, RegistryNameProvider registryName, RegistryCodeProvider registryCode, javax.inject.Provider<RefWatcher> refWatcher, javax.inject.Provider<WebPathProvider> webPathProvider, Provider featureFlags, javax.inject.Provider<SettingsLegalPage.LicensesResource> licensesResource) {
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
        return new LegalPage(context, attributeSet, (NavigationHost) this.navigationHost.get(), (FaqPageController) this.faqPageController.get(), (ArrayDispatcher) this.arrayDispatcher.get(), (String) this.registryName.get(), (String) this.registryCode.get(), this.refWatcher.get(), this.webPathProvider.get(), (FeatureFlags) this.featureFlags.get(), this.licensesResource.get());
    }
}
