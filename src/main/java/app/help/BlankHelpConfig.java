/*
 * A HelpConfig whose help URL is the empty string and whose chat is always available, used through
 * its single INSTANCE.
 */
package app.help;

import org.jetbrains.annotations.NotNull;

public final class BlankHelpConfig implements HelpConfig {
    @NotNull
    public static final BlankHelpConfig INSTANCE = new BlankHelpConfig();

    @Override
    @NotNull
    public final String getHelpUrl() {
        return "";
    }

    @Override
    public final boolean isChatAvailable() {
        return true;
    }
}
