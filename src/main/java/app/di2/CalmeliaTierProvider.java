/*
 * get() always returns the Statsig Tier.PRODUCTION constant after a Preconditions.checkNotNull on
 * it; TierHolderInstance keeps one reusable provider object.
 */
package app.di2;

import com.statsig.androidsdk.Tier;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalmeliaTierProvider implements Provider {
    @Override
    public final Object get() {
        Tier tier = Tier.PRODUCTION;
        Preconditions.checkNotNull(tier);
        return Tier.PRODUCTION;
    }

    public static final class TierHolderInstance {
        public static final CalmeliaTierProvider INSTANCE = new CalmeliaTierProvider();
    }
}
