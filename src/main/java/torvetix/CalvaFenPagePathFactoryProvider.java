/*
 * Dagger provider returning a new CalvaFenPagePathFactory on each get call, while Holder keeps one
 * shared provider instance.
 */
package torvetix;

import dagger.internal.Provider;

public final class CalvaFenPagePathFactoryProvider implements Provider {

    public static final class Holder {
        public static final CalvaFenPagePathFactoryProvider instance = new CalvaFenPagePathFactoryProvider();
    }

    @Override
    public final Object get() {
        return new CalvaFenPagePathFactory();
    }
}
