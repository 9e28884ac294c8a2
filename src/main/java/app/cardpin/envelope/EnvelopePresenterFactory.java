/*
 * Builds a new PhysicalCardActivationHandler on each get() from a navigator and a
 * GetCardPinCodeRequiredUseCase.
 */
package app.cardpin.envelope;

import app.cardpin.GetCardPinCodeRequiredUseCase;

public final class EnvelopePresenterFactory implements dagger.internal.Factory {
    public final EnvelopeStepFactory routeFactory;
    public final javax.inject.Provider<GetCardPinCodeRequiredUseCase> tracker;

    public EnvelopePresenterFactory(EnvelopeStepFactory routeFactory,
                                   javax.inject.Provider<GetCardPinCodeRequiredUseCase> tracker) {
        this.routeFactory = routeFactory;
        this.tracker = tracker;
    }

    @Override
    public Object get() {
        // EnvelopeStepFactory returns a new CardPinEnvelopePathProvider, and the cast requires
        // that object to implement EnvelopeNavigator2; otherwise get() throws ClassCastException.
        EnvelopeNavigator2 navigator = (EnvelopeNavigator2) this.routeFactory.get();
        GetCardPinCodeRequiredUseCase useCase = this.tracker.get();
        return new PhysicalCardActivationHandler(navigator, useCase);
    }
}
