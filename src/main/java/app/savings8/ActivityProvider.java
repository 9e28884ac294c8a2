package app.savings8;

import dagger.internal.Factory;

/**
 * Builds activities list mappers for injection.
 */
public final class ActivityProvider implements Factory {

    public static final class InstanceHolder {
        public static final ActivityProvider instance = new ActivityProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new ActivitiesPageMapper, not a shared one.
        return new ActivitiesPageMapper();
    }
}
