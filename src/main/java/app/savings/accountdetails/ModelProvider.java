package app.savings.accountdetails;

import app.savings5.Provider2;

public final class ModelProvider implements Provider2 {

    public static final class Holder {
        public static final ModelProvider INSTANCE = new ModelProvider();
    }

    /**
     * Returns a new AccountDetailsMapper2 on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        return new AccountDetailsMapper2();
    }
}
