/*
 * Supplies PostCaptureDocumentValidationsManager by resolving an IdentityInteractor and passing it
 * to SdkModule.providePostCaptureDocumentValidationsManager. Each get() resolves the interactor
 * again and calls the module again. The same interactor type is also an input of the permissions
 * management presenter factory, and whether they share an instance depends on scoping elsewhere.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.validation.PostCaptureDocumentValidationsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvidePostCaptureDocumentValidationsManagerFactory implements Factory<PostCaptureDocumentValidationsManager> {
    private final SdkModule module;
    private final Provider<IdentityInteractor> identityInteractorProvider;

    public SdkModule_ProvidePostCaptureDocumentValidationsManagerFactory(SdkModule sdkModule, Provider<IdentityInteractor> provider) {
        this.module = sdkModule;
        this.identityInteractorProvider = provider;
    }

    @Override // Provider
    public PostCaptureDocumentValidationsManager get() {
        // If the identity provider throws, the module method is never called.
        PostCaptureDocumentValidationsManager providePostCaptureDocumentValidationsManager = this.module.providePostCaptureDocumentValidationsManager(this.identityInteractorProvider.get());
        // Throws NullPointerException on a null module result.
        Preconditions.checkNotNullFromProvides(providePostCaptureDocumentValidationsManager);
        return providePostCaptureDocumentValidationsManager;
    }

    public static Factory<PostCaptureDocumentValidationsManager> create(SdkModule sdkModule, Provider<IdentityInteractor> provider) {
        return new SdkModule_ProvidePostCaptureDocumentValidationsManagerFactory(sdkModule, provider);
    }
}
