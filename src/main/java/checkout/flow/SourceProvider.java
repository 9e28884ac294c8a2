package checkout.flow;

import Ou.d_2;
import Ou.e_2;

public final class SourceProvider implements d_2 {
    public final e_2 source;

    public SourceProvider(e_2 source) {
        this.source = source;
    }

    /**
     * Builds a new coordinator provider on every get. The cast throws if the held value is not a
     * presenter factory.
     */
    @Override
    public final Object get() {
        return new CheckoutPfCoordinatorProvider((CheckoutPfPresenter.CheckoutPfPresenterFactory) this.source.a);
    }
}
