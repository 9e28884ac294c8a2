/*
 * Dagger factory returning a newly constructed StatsigClient per get() call; only the factory
 * itself is shared through InstanceHolder.
 */
package app.providers3;

import com.statsig.androidsdk.StatsigClient;

public final class CalmeliaSdkFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final CalmeliaSdkFactory INSTANCE = new CalmeliaSdkFactory();
    }

    @Override
    public final Object get() {
        return new StatsigClient();
    }
}
