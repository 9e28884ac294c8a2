/*
 * Creates a ReplaceAutopayInstrumentPresenter for the given path arguments, pulling a
 * PaymentPathFactory and an analytics tracker from the shared dependencies on each create call.
 */
package com.eldarix.settings;

import app.ui.components.ReplaceAutopayInstrumentDependencies;

import analytics.CombinedAnalyticsTracker;
import payment.PaymentPathFactory;

public final class ReplaceAutopayInstrumentPresenterFactory implements ReplaceAutopayInstrumentPresenter.Factory {
    public final ReplaceAutopayInstrumentDependencies dependencies;

    public ReplaceAutopayInstrumentPresenterFactory(ReplaceAutopayInstrumentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ReplaceAutopayInstrumentPresenter create(ReplaceAutopayInstrumentPath args) {
        ReplaceAutopayInstrumentDependencies dependencies = this.dependencies;
        PaymentPathFactory paymentPathFactory = dependencies.pathFactoryProvider.get();
        // eventLoggerProvider's value is cast, so it must be a CombinedAnalyticsTracker; args is
        // passed through without checks.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dependencies.eventLoggerProvider.get();
        return new ReplaceAutopayInstrumentPresenter(paymentPathFactory, combinedAnalyticsTracker, args);
    }
}
