/*
 * Unscoped Dagger factory: each get() builds a fresh StatsigClient, while InstanceHolder keeps one
 * reusable factory object.
 */
package app.providers3;

import com.statsig.androidsdk.StatsigClient;

public final class CalmeliaClientProvider2 implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final CalmeliaClientProvider2 INSTANCE = new CalmeliaClientProvider2();
    }

    @Override
    public final Object get() {
        return new StatsigClient();
    }
}
