/*
 * Factory whose get() builds a new OnboardingPathFactory on every call; Holder.INSTANCE gives one
 * shared ProviderFactory, created when Holder is first used.
 */
package app.onboarding.flow;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {

    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    public ProviderFactory() {

    }

    @Override
    public Object get() {
        return new OnboardingPathFactory();
    }
}
