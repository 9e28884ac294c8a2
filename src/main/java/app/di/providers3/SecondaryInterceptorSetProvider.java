/*
 * Supplies a one-element set holding the max loan amount feature flag. The nested holder keeps one
 * shared provider instance.
 */
package app.di.providers3;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.feature.flags.MaxLoanAmountFeature;

public final class SecondaryInterceptorSetProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        // The set holds only this single flag object, so the following null check always passes.
        Set<MaxLoanAmountFeature> featureFlags = SetsKt.setOf(MaxLoanAmountFeature.INSTANCE);

        dagger.internal.Preconditions.checkNotNull(featureFlags);

        return featureFlags;
    }

    public static final class SecondaryInterceptorSetHolder {
        public static final SecondaryInterceptorSetProvider INSTANCE = new SecondaryInterceptorSetProvider();
    }
}
