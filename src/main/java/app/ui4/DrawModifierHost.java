package app.ui4;

import org.jetbrains.annotations.NotNull;

import semantics.SemanticsScope;

public interface DrawModifierHost extends ContentComposables {
    void applyRenderParams(@NotNull SemanticsScope semanticsScope);

    /**
     * Both flags default to false, and implementers opt in by overriding them.
     */
    default boolean isInteractive() {
        return false;
    }

    default boolean isFocusable() {
        return false;
    }
}
