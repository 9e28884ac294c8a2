package app.di.providers3;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.feature.flags.MaxLoanAmountFeature;

public final class SecondaryInterceptorSetProvider implements inject.Provider2 {
    @Override
    public final Object get() {
        // Builds a new read-only set holding only MaxLoanAmountFeature on every call.
        Set<MaxLoanAmountFeature> featureFlags = SetsKt.setOf(MaxLoanAmountFeature.INSTANCE);

        inject.Preconditions2.checkNotNull(featureFlags);

        return featureFlags;
    }

    public static final class SecondaryInterceptorSetHolder {
        public static final SecondaryInterceptorSetProvider INSTANCE = new SecondaryInterceptorSetProvider();
    }
}
