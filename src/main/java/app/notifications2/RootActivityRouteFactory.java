package app.notifications2;

import app.di2.LogConfig;

import com.eldarix.central.RootActivity;

public final class RootActivityRouteFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        int level = LogConfig.DEFAULT_LEVEL;
        // Builds a new DefaultPushNotificationBuilder for RootActivity on each call.
        return new DefaultPushNotificationBuilder(RootActivity.class);
    }
}
