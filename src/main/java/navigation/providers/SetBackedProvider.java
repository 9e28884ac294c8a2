/*
 * Dagger factory that wraps the Set from a SetFactory in a new CompositeEndListener each time
 * get() is called.
 */
package navigation.providers;

import java.util.Set;

public final class SetBackedProvider implements dagger.internal.Factory {
    public final dagger.internal.SetFactory setProvider;

    public SetBackedProvider(dagger.internal.SetFactory setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new CompositeEndListener((Set) this.setProvider.get());
    }
}
