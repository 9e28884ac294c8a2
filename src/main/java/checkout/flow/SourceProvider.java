/*
 * Wraps the factory from source in a new CheckoutPfCoordinatorProvider on every get; source must
 * yield a CheckoutPfPresenterFactory.
 */
package checkout.flow;

import dagger.internal.Factory;

public final class SourceProvider implements Factory {
    public final Factory source;

    public SourceProvider(Factory source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new CheckoutPfCoordinatorProvider((CheckoutPfPresenter.CheckoutPfPresenterFactory) this.source.get());
    }
}
