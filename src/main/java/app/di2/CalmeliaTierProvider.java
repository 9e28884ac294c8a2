package app.di2;

import com.calmelia.androidsdk.Tier;

import app.di.Preconditions2;
import app.di.Provider2;

public final class CalmeliaTierProvider implements Provider2 {
    @Override
    public final Object get() {
        Tier tier = Tier.PRODUCTION;
        Preconditions2.checkNotNull(tier);
        // Always the production tier; the value is fixed in code, not read from config.
        return Tier.PRODUCTION;
    }

    public static final class TierHolderInstance {
        public static final CalmeliaTierProvider INSTANCE = new CalmeliaTierProvider();
    }
}
