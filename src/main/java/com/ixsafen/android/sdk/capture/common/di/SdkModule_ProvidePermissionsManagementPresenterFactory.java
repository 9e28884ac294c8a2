/*
 * Supplies PermissionsManagementPresenter by resolving a runtime permissions manager and the
 * analytics and identity interactors, then passing them to
 * SdkModule.providePermissionsManagementPresenter. The RuntimePermissionsManager and
 * AnalyticsInteractor types also feed the IxsafenPresenter factory. Whether both presenters get
 * one shared instance depends on scoping outside these classes.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementPresenter;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvidePermissionsManagementPresenterFactory implements Factory<PermissionsManagementPresenter> {
    private final SdkModule module;
    private final Provider<RuntimePermissionsManager> runtimePermissionsManagerProvider;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<IdentityInteractor> identityInteractorProvider;

    /**
     * Stores references only; nothing is resolved at construction time.
     */
    public SdkModule_ProvidePermissionsManagementPresenterFactory(SdkModule sdkModule, Provider<RuntimePermissionsManager> provider, Provider<AnalyticsInteractor> provider2, Provider<IdentityInteractor> provider3) {
        this.module = sdkModule;
        this.runtimePermissionsManagerProvider = provider;
        this.analyticsInteractorProvider = provider2;
        this.identityInteractorProvider = provider3;
    }

    @Override // Provider
    public PermissionsManagementPresenter get() {
        // Arguments resolve left to right: permissions manager, analytics, then identity. An
        // exception from one provider stops the later ones from being called.
        PermissionsManagementPresenter providePermissionsManagementPresenter = this.module.providePermissionsManagementPresenter(this.runtimePermissionsManagerProvider.get(), this.analyticsInteractorProvider.get(), this.identityInteractorProvider.get());
        // A null from the module raises NullPointerException.
        Preconditions.checkNotNullFromProvides(providePermissionsManagementPresenter);
        return providePermissionsManagementPresenter;
    }

    /**
     * Static form of the constructor with identical argument order.
     */
    public static Factory<PermissionsManagementPresenter> create(SdkModule sdkModule, Provider<RuntimePermissionsManager> provider, Provider<AnalyticsInteractor> provider2, Provider<IdentityInteractor> provider3) {
        return new SdkModule_ProvidePermissionsManagementPresenterFactory(sdkModule, provider, provider2, provider3);
    }
}
