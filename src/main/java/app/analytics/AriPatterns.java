/*
 * Holds a fixed, insertion-ordered map from bracketed placeholder labels to regexes. Each regex
 * matches one slash-led path segment of a given shape, with an optional trailing slash.
 */
package app.analytics;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AriPatterns {

    /**
     * The patterns are unanchored, so "/[0-9A-Z]{4}-[0-9A-Z]{4}" also finds "/AB12-CD34" inside
     * "/AB12-CD34-EF56/".
     */
    @NotNull
    public static final Map<String, Pattern> patterns = MapsKt.mapOf(TuplesKt.to("/[checkout_ari]/", Pattern.compile("/[0-9A-Z]{16}/?")), TuplesKt.to("/[user_ari]/", Pattern.compile("/([0-9A-Z]{4}-){2}[0-9A-Z]{4}/?")), TuplesKt.to("/[transfer_ari]/", Pattern.compile("/[0-9A-Z]{6}-[0-9A-Z]{2}/?")), TuplesKt.to("/[charge_ari]/", Pattern.compile("/[0-9A-Z]{4}-[0-9A-Z]{4}/?")), TuplesKt.to("/[uuid]/", Pattern.compile("/[0-9a-z]{8}-([0-9a-z]{4}-){3}[0-9a-z]{12}/?")), TuplesKt.to("/[login_token]", Pattern.compile("/(\\w|-){250,400}/?")));
}
