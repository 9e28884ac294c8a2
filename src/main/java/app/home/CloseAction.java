/*
 * Stateless SuperAppUiEvent printed as "Close": every CloseAction equals any other and shares one
 * fixed hash code, so INSTANCE and any other instance are interchangeable in handlers.
 */
package app.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

public final class CloseAction implements SuperAppUiEvent {
    @NotNull
    public static final CloseAction INSTANCE;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // A null obj fails instanceof, so equals returns false.
        if (!(obj instanceof CloseAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1438727136;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Close";
    }

    static {
        final CloseAction closeAction = new CloseAction();
        INSTANCE = closeAction;
    }
}
