package app.di2;

import app.di.Provider2;
import app.network.RetryPolicy;

public final class RetryPolicyProvider implements Provider2 {
    @Override
    public final Object get() {
        // Default-constructed RetryPolicy, built anew for each call.
        return new RetryPolicy();
    }

    public static final class Holder {
        public static final RetryPolicyProvider INSTANCE = new RetryPolicyProvider();
    }
}
