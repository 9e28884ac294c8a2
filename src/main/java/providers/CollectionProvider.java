/*
 * Dagger factory that returns a new, separate ValueRelay on every get. Holder lazily supplies one
 * shared factory instance.
 */
package providers;

import app.rx.subjects.ValueRelay;

public final class CollectionProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final CollectionProvider INSTANCE = new CollectionProvider();
    }
}
