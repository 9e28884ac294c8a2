/*
 * get() returns a new RetryPolicy from its no-argument constructor on each call; Holder.INSTANCE
 * holds the provider.
 */
package app.di2;

import dagger.internal.Provider;
import app.network.RetryPolicy;

public final class RetryPolicyProvider implements Provider {
    @Override
    public final Object get() {
        return new RetryPolicy();
    }

    public static final class Holder {
        public static final RetryPolicyProvider INSTANCE = new RetryPolicyProvider();
    }
}
