/*
 * Help settings: a non-null help page URL and whether chat is offered.
 */
package app.help;

import org.jetbrains.annotations.NotNull;

public interface HelpConfig {
    @NotNull
    String getHelpUrl();

    boolean isChatAvailable();
}
