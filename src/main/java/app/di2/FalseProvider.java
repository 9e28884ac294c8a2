/*
 * get() always yields the cached Boolean.FALSE object; the nested Disabled class holds the
 * provider instance.
 */
package app.di2;

import dagger.internal.Provider;

public final class FalseProvider implements Provider {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class Disabled {
        public static final FalseProvider INSTANCE = new FalseProvider();
    }
}
