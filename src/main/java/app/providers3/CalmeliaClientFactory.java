/*
 * Dagger factory whose get() creates a new StatsigClient every time; InstanceHolder shares the
 * factory, not the client.
 */
package app.providers3;

import com.statsig.androidsdk.StatsigClient;

public final class CalmeliaClientFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final CalmeliaClientFactory INSTANCE = new CalmeliaClientFactory();
    }

    @Override
    public final Object get() {
        return new StatsigClient();
    }
}
