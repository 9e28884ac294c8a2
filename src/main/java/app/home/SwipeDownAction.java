/*
 * Stateless SuperAppUiEvent printed as "SwipeDown": any two instances are equal and report the
 * same fixed hash code, so handlers can compare against SwipeDownAction.INSTANCE with equals.
 */
package app.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

public final class SwipeDownAction implements SuperAppUiEvent {
    @NotNull
    public static final SwipeDownAction INSTANCE;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // The class is final, so instanceof here matches exactly this type.
        if (!(obj instanceof SwipeDownAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 686735917;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SwipeDown";
    }

    static {
        final SwipeDownAction swipeDownAction = new SwipeDownAction();
        INSTANCE = swipeDownAction;
    }
}
