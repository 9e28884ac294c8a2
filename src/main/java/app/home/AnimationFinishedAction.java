/*
 * Stateless event value for a finished animation: any two AnimationFinishedAction objects are
 * equal, hash to one fixed value and print as "AnimationFinished", so handlers can match it with
 * equals.
 */
package app.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

public final class AnimationFinishedAction implements SuperAppUiEvent {
    @NotNull
    public static final AnimationFinishedAction INSTANCE;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // The class has no fields, so passing the instanceof check is all that equality needs.
        if (!(obj instanceof AnimationFinishedAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2058801735;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AnimationFinished";
    }

    static {
        final AnimationFinishedAction animationFinishedAction = new AnimationFinishedAction();
        INSTANCE = animationFinishedAction;
    }
}
