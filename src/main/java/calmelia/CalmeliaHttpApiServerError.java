/*
 * Stateless analytics event shared through INSTANCE, whose standard name is always the fixed
 * string android_calmelia_http_api_server_error.
 */
package calmelia;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class CalmeliaHttpApiServerError implements StandardNamed {
    @NotNull
    public static final CalmeliaHttpApiServerError INSTANCE = new CalmeliaHttpApiServerError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_calmelia_http_api_server_error";
    }
}
