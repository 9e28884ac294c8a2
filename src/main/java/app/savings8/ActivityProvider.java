package app.savings8;

import Ou.d_2;

/**
 * Builds activities list mappers for injection.
 */
public final class ActivityProvider implements d_2 {

    public static final class InstanceHolder {
        public static final ActivityProvider instance = new ActivityProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new DefaultActivitiesListMapper, not a shared one.
        return new DefaultActivitiesListMapper();
    }
}
