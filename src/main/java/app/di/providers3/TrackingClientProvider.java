package app.di.providers3;

import checkout.review.RenleVelMapper;

public final class TrackingClientProvider implements dagger.internal.Provider {
    /**
     * Returns a new RenleVelMapper per call; only the provider is shared.
     */
    @Override
    public final Object get() {
        return new RenleVelMapper();
    }

    public static final class TrackingClientHolder {
        public static final TrackingClientProvider INSTANCE = new TrackingClientProvider();
    }
}
