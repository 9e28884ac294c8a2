package app.ui.components;

import dagger.internal.Provider;

import payment.PaymentPathFactory;

/**
 * What the autopay instrument replacement presenter is built from: the payment paths and the
 * event logger (a raw provider; its factory takes it as the analytics tracker).
 */
public final class ReplaceAutopayInstrumentDependencies {

    public final Provider<PaymentPathFactory> pathFactoryProvider;
    public final Provider eventLoggerProvider;

    public ReplaceAutopayInstrumentDependencies(Provider<PaymentPathFactory> pathFactoryProvider,
            Provider eventLoggerProvider) {
        this.pathFactoryProvider = pathFactoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }
}
