/*
 * Stateless analytics event whose getStandardName always returns
 * "android_handle_splash_page_retry_button_clicked_error"; with no fields, the one shared INSTANCE
 * serves every report of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class HandleSplashPageRetryButtonClickedErrorEvent implements StandardNamed {
    @NotNull
    public static final HandleSplashPageRetryButtonClickedErrorEvent INSTANCE = new HandleSplashPageRetryButtonClickedErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_handle_splash_page_retry_button_clicked_error";
    }
}
