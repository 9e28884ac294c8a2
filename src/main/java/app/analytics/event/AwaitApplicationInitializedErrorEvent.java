/*
 * Stateless analytics event whose getStandardName always returns
 * "android_await_application_initialized_error", so the single shared INSTANCE can serve every
 * report of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class AwaitApplicationInitializedErrorEvent implements StandardNamed {
    @NotNull
    public static final AwaitApplicationInitializedErrorEvent INSTANCE = new AwaitApplicationInitializedErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_await_application_initialized_error";
    }
}
