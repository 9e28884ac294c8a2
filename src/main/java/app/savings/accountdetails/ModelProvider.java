package app.savings.accountdetails;

import dagger.internal.Provider;

/**
 * Provider that returns a new AccountDetailsMapper2 on each get(); Holder keeps one shared
 * provider instance.
 */
public final class ModelProvider implements Provider {

    public static final class Holder {
        public static final ModelProvider INSTANCE = new ModelProvider();
    }

    @Override
    public final Object get() {
        return new AccountDetailsMapper2();
    }
}
