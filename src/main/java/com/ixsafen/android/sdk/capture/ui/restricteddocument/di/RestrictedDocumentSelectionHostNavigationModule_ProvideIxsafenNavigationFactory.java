/*
 * Supplies IxsafenNavigation by delegating to a RestrictedDocumentSelectionHostNavigationModule
 * instance held directly, with a schedulers provider as its one providable input. get() fetches a
 * SchedulersProvider, asks the module to build the navigation and passes the result through
 * AccountSelectionScreenKt.checkNotNull before returning it. The sibling factories for
 * NavigationManagerHolder and Navigator take an IxsafenNavigation provider as their input.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import inject.ExposureLimitPresenter;
import inject.AccountSelectionScreenKt;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import javax.inject.Provider;

public final class RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory implements ExposureLimitPresenter<IxsafenNavigation> {
    /**
     * The module is stored as an object, not a provider, so the same module instance serves every
     * get() call.
     */
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider<SchedulersProvider> schedulersProvider;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider<SchedulersProvider> provider) {
        this.module = restrictedDocumentSelectionHostNavigationModule;
        this.schedulersProvider = provider;
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory create(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider<SchedulersProvider> provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory(restrictedDocumentSelectionHostNavigationModule, provider);
    }

    public static IxsafenNavigation provideIxsafenNavigation(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, SchedulersProvider schedulersProvider) {
        // The module decides what is returned; this method adds only the checkNotNull call.
        IxsafenNavigation navigation = restrictedDocumentSelectionHostNavigationModule.provideIxsafenNavigation(schedulersProvider);
        AccountSelectionScreenKt.checkNotNull(navigation);
        return navigation;
    }

    @Override
    public IxsafenNavigation get() {
        return provideIxsafenNavigation(this.module, this.schedulersProvider.get());
    }
}
