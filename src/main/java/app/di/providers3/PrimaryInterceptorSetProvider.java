/*
 * Supplies a one-element set holding the checkout envelope feature flag. A single shared provider
 * instance is kept in the nested holder.
 */
package app.di.providers3;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.feature.flags.CheckoutEnvelopeFeature;

public final class PrimaryInterceptorSetProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        // The set always contains exactly this one flag; the not-null check that follows cannot
        // fail for a freshly built set.
        Set<CheckoutEnvelopeFeature> builtInFeatureFlags = SetsKt.setOf(CheckoutEnvelopeFeature.INSTANCE);

        dagger.internal.Preconditions.checkNotNull(builtInFeatureFlags);

        return builtInFeatureFlags;
    }

    public static final class PrimaryInterceptorSetHolder {
        public static final PrimaryInterceptorSetProvider INSTANCE = new PrimaryInterceptorSetProvider();
    }
}
