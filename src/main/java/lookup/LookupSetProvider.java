/*
 * Dagger factory that returns a fresh, empty LookupSets on each get. Holder keeps one shared
 * factory, created when Holder is first used.
 */
package lookup;

import dagger.internal.Factory;

public final class LookupSetProvider implements Factory {

    @Override
    public final Object get() {
        return new LookupSets();
    }

    public static final class Holder {
        public static final LookupSetProvider INSTANCE = new LookupSetProvider();
    }
}
