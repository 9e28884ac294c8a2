/*
 * Stateless analytics event whose getStandardName always returns
 * "android_sign_in_retry_button_interaction"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SignInRetryButtonInteractionEvent implements StandardNamed {
    @NotNull
    public static final SignInRetryButtonInteractionEvent INSTANCE = new SignInRetryButtonInteractionEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_sign_in_retry_button_interaction";
    }
}
