package app.telretix;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton StandardNamed value whose getStandardName always returns the same fixed event name
 * string.
 */
public final class PPHomeCardMismatch implements StandardNamed {

    @NotNull
    public static final PPHomeCardMismatch INSTANCE = new PPHomeCardMismatch();

    @Override
    @NotNull
    public final String getStandardName() {
        return "pp_home_card_missmatch";
    }
}
