/*
 * Supplies NavigationManagerHolder by asking a held
 * RestrictedDocumentSelectionHostNavigationModule to build one from an IxsafenNavigation. The
 * navigation comes from a provider at each get() call, and the module's result goes through
 * AccountSelectionScreenKt.checkNotNull before it is returned. The static
 * provideNavigationManagerHolder lets callers that already have a module and a navigation skip the
 * provider step.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import inject.ExposureLimitPresenter;
import inject.AccountSelectionScreenKt;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import javax.inject.Provider;

public final class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory implements ExposureLimitPresenter<NavigationManagerHolder> {
    /**
     * Held directly and reused for every call, unlike the navigation, which is requested anew from
     * its provider each time.
     */
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider<IxsafenNavigation> ixsafenNavigationProvider;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider<IxsafenNavigation> provider) {
        this.module = restrictedDocumentSelectionHostNavigationModule;
        this.ixsafenNavigationProvider = provider;
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory create(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider<IxsafenNavigation> provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(restrictedDocumentSelectionHostNavigationModule, provider);
    }

    public static NavigationManagerHolder provideNavigationManagerHolder(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, IxsafenNavigation ixsafenNavigation) {
        NavigationManagerHolder holder = restrictedDocumentSelectionHostNavigationModule.provideNavigationManagerHolder(ixsafenNavigation);
        AccountSelectionScreenKt.checkNotNull(holder);
        return holder;
    }

    @Override
    public NavigationManagerHolder get() {
        // Whether holders from separate calls share one navigation depends on the provider given
        // to create().
        return provideNavigationManagerHolder(this.module, this.ixsafenNavigationProvider.get());
    }
}
