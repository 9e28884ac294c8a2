/*
 * Supplies a new PfStepFactory on every get. The nested holder shares one provider instance, but
 * not the objects that provider creates.
 */
package app.di.providers3;

import checkout.review.PfStepFactory;

public final class AnalyticsClientProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new PfStepFactory();
    }

    public static final class AnalyticsClientHolder {
        public static final AnalyticsClientProvider INSTANCE = new AnalyticsClientProvider();
    }
}
