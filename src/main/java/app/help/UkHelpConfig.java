/*
 * A HelpConfig pointing help at one fixed UK help URL with chat turned off, used through INSTANCE.
 */
package app.help;

import org.jetbrains.annotations.NotNull;

public final class UkHelpConfig implements HelpConfig {
    @NotNull
    public static final UkHelpConfig INSTANCE = new UkHelpConfig();

    @Override
    @NotNull
    public final String getHelpUrl() {
        return "https://help.uk.example";
    }

    @Override
    public final boolean isChatAvailable() {
        return false;
    }
}
