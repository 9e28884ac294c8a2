/*
 * Stateless analytics event whose getStandardName always returns
 * "android_handle_activity_on_create_error", so the single shared INSTANCE can serve every report
 * of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class HandleActivityOnCreateErrorEvent implements StandardNamed {
    @NotNull
    public static final HandleActivityOnCreateErrorEvent INSTANCE = new HandleActivityOnCreateErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_handle_activity_on_create_error";
    }
}
