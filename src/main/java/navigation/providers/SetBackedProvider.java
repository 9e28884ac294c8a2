package navigation.providers;

import java.util.Set;

public final class SetBackedProvider implements Ou.d_2 {
    public final Ou.k_2 setProvider;

    public SetBackedProvider(Ou.k_2 setProvider) {
        this.setProvider = setProvider;
    }

    /**
     * The set is fetched on every get() and wrapped in a new CompositeEndListener.
     */
    @Override
    public final Object get() {
        return new CompositeEndListener((Set) this.setProvider.get());
    }
}
