package calmelia;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

/**
 * This is a singleton. Its name carries the android_calmelia_http_api_ prefix shared with the other
 * HTTP errors.
 */
public final class CalmeliaHttpApiValidResponseError implements StandardNamed {
    @NotNull
    public static final CalmeliaHttpApiValidResponseError INSTANCE = new CalmeliaHttpApiValidResponseError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_calmelia_http_api_valid_response_error";
    }
}
