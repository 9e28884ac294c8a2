/*
 * Dagger factory whose get creates a distinct ValueRelay each time. The nested Holder keeps a
 * single reusable factory, built on its first use.
 */
package providers;

import app.rx.subjects.ValueRelay;

public final class NewCollectionProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final NewCollectionProvider INSTANCE = new NewCollectionProvider();
    }
}
