/*
 * Contract that supplies a non-null label string.
 */
package app.feed.merchant;

import org.jetbrains.annotations.NotNull;

public interface SearchLabelProvider {
    @NotNull
    String getLabel();
}
