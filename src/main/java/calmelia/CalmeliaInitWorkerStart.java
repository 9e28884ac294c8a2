package calmelia;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

/**
 * This is a singleton. Its name uses the android_calmelia_init_worker_ prefix.
 */
public final class CalmeliaInitWorkerStart implements StandardNamed {
    @NotNull
    public static final CalmeliaInitWorkerStart INSTANCE = new CalmeliaInitWorkerStart();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_calmelia_init_worker_start";
    }
}
