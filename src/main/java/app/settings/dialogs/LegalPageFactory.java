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

import Ou.h_2;

import settings.ui.FaqPageController;

import inflater.ViewCreator;

import app.web.nav.WebPathProvider;

import xw.a_2;

public final class LegalPageFactory implements ViewCreator {

    public final h_2 navigationHost;
    public final h_2 faqPageController;
    public final h_2 arrayDispatcher;
    public final RegistryNameProvider registryName;
    public final RegistryCodeProvider registryCode;
    public final a_2<RefWatcher> refWatcher;
    public final a_2<WebPathProvider> webPathProvider;
    public final h_2 featureFlags;
    public final a_2<SettingsLegalPage.LicensesResource> licensesResource;

    public LegalPageFactory(h_2 navigationHost, h_2 faqPageController, h_2 arrayDispatcher, RegistryNameProvider registryName, RegistryCodeProvider registryCode, a_2<RefWatcher> refWatcher, a_2<WebPathProvider> webPathProvider, h_2 featureFlags, a_2<SettingsLegalPage.LicensesResource> licensesResource) {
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
