/*
 * Supplies Navigator by delegating to a held RestrictedDocumentSelectionHostNavigationModule,
 * which builds it from an IxsafenNavigation fetched through a provider. The module's result passes
 * through AccountSelectionScreenKt.checkNotNull before it is returned. The static provideNavigator
 * performs the same steps for callers that already have both inputs. It mirrors the
 * NavigationManagerHolder factory in this package, which takes the same kind of IxsafenNavigation
 * provider.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import inject.ExposureLimitPresenter;
import inject.AccountSelectionScreenKt;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import javax.inject.Provider;

public final class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory implements ExposureLimitPresenter<Navigator> {
    /**
     * One module instance, fixed at construction, serves every call; only the navigation goes
     * through a provider.
     */
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider<IxsafenNavigation> ixsafenNavigationProvider;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider<IxsafenNavigation> provider) {
        this.module = restrictedDocumentSelectionHostNavigationModule;
        this.ixsafenNavigationProvider = provider;
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory create(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider<IxsafenNavigation> provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory(restrictedDocumentSelectionHostNavigationModule, provider);
    }

    public static Navigator provideNavigator(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, IxsafenNavigation ixsafenNavigation) {
        // The module alone decides how the navigator is built; this method adds only the
        // checkNotNull call on its result.
        Navigator navigator = restrictedDocumentSelectionHostNavigationModule.provideNavigator(ixsafenNavigation);
        AccountSelectionScreenKt.checkNotNull(navigator);
        return navigator;
    }

    /**
     * Each call asks the provider for an IxsafenNavigation and then the module for a fresh
     * navigator.
     */
    @Override
    public Navigator get() {
        return provideNavigator(this.module, this.ixsafenNavigationProvider.get());
    }
}
