/*
 * Gives the same answers as BlankHelpConfig: an empty help URL and chat available, used through
 * its single INSTANCE.
 */
package app.help;

import org.jetbrains.annotations.NotNull;

public final class BlankHelpConfigAlt implements HelpConfig {
    @NotNull
    public static final BlankHelpConfigAlt INSTANCE = new BlankHelpConfigAlt();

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
