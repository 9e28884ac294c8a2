/*
 * Dagger provider that, on each get, builds a PelvoFenDeepLinkHandler from an envelope navigator,
 * the card PIN requirement use case, a scheduler and a new TabsPathFactory.
 */
package app.pelvofen.activation;

import app.cardpin.envelope.EnvelopeNavigator2;
import app.cardpin.envelope.EnvelopeStepFactory;
import app.telretix.TabsPathFactory;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;


import app.cardpin.GetCardPinCodeRequiredUseCase;

public final class PelvoFenViewModelProvider implements Provider {
    
    /**
     * An EnvelopeStepFactory whose value get casts to EnvelopeNavigator2.
     */
    public final EnvelopeStepFactory provider;
    public final Provider<GetCardPinCodeRequiredUseCase> useCaseProvider;
    public final Provider<Scheduler> schedulerProvider;

    public PelvoFenViewModelProvider(
            EnvelopeStepFactory provider,
            Provider<GetCardPinCodeRequiredUseCase> useCaseProvider,
            Provider<Scheduler> schedulerProvider) {
        this.provider = provider;
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are obtained in order at each call, so each handler receives whatever the
        // sources return at that moment. A value that is not an EnvelopeNavigator2 throws
        // ClassCastException here.
        return new PelvoFenDeepLinkHandler(
            new TabsPathFactory(),
            (EnvelopeNavigator2) provider.get(),
            useCaseProvider.get(),
            schedulerProvider.get()
        );
    }
}
