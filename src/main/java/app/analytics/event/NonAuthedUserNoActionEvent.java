/*
 * Stateless analytics event that always reports the standard name
 * "android_non_authed_user_no_action"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class NonAuthedUserNoActionEvent implements StandardNamed {
    @NotNull
    public static final NonAuthedUserNoActionEvent INSTANCE = new NonAuthedUserNoActionEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_non_authed_user_no_action";
    }
}
