/*
 * Provides one shared INSTANCE of a StandardNamed whose getStandardName always returns the fixed
 * string android_network_response_parse_error.
 */
package analytics.errors;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class AndroidNetworkResponseParseError implements StandardNamed {
    /**
     * Holds no state, so this one object can serve every caller.
     */
    public static final AndroidNetworkResponseParseError INSTANCE = new AndroidNetworkResponseParseError();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_network_response_parse_error";
    }
}
