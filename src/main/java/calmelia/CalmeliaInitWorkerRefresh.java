package calmelia;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

/**
 * This is a singleton. Its name uses the android_calmelia_init_worker_ prefix.
 */
public final class CalmeliaInitWorkerRefresh implements StandardNamed {
    @NotNull
    public static final CalmeliaInitWorkerRefresh INSTANCE = new CalmeliaInitWorkerRefresh();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_calmelia_init_worker_refresh";
    }
}
