/*
 * Implements the success presenter's Factory by combining the per-call success data and UI event
 * handler with four values resolved from CoreJaldelinComposeDependencies.
 */
package com.eldarix.coreprequal.implementation.compose;

import events.UiEventHandler;

import app.renvelor.CoreJaldelinSuccessData;

import app.onboarding.state.PfResultHandler;

public final class CoreJaldelinComposeFactory implements CoreJaldelinSuccessPresenter.Factory {
    public final CoreJaldelinComposeDependencies dependencies;

    public CoreJaldelinComposeFactory(CoreJaldelinComposeDependencies coreJaldelinComposeDependencies) {
        this.dependencies = coreJaldelinComposeDependencies;
    }

    @Override // CoreJaldelinSuccessPresenter.Factory
    public final CoreJaldelinSuccessPresenter create(CoreJaldelinSuccessData coreJaldelinSuccessData, UiEventHandler<CoreJaldelinSuccessPresenter.Event> uiEventHandler) {
        CoreJaldelinComposeDependencies coreJaldelinComposeDependencies = this.dependencies;
        // Providers are read on every create call, so each presenter gets freshly resolved values.
        // The argument order is data, handler, PfResultHandler, Context, User2, MoneyFormatter2,
        // and the PfResultHandler cast fails here if the binding is wrong.
        return new CoreJaldelinSuccessPresenter(coreJaldelinSuccessData, uiEventHandler, (PfResultHandler) coreJaldelinComposeDependencies.presenterProvider.get(), coreJaldelinComposeDependencies.contextProvider.get(), coreJaldelinComposeDependencies.analyticsProvider.get(), coreJaldelinComposeDependencies.resourceProvider.get());
    }
}
