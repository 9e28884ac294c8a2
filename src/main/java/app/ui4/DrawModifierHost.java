/*
 * Node contract that writes its properties into a semantics scope; isInteractive and isFocusable
 * return false unless an implementer overrides them.
 */
package app.ui4;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface DrawModifierHost extends ContentComposables {
    void applyRenderParams(@NotNull SemanticsPropertyReceiver semanticsScope);

    default boolean isInteractive() {
        return false;
    }

    default boolean isFocusable() {
        return false;
    }
}
