/*
 * Stateless SuperAppUiEvent printed as "Tap" whose instances are all equal with one constant hash
 * code; HomeClickRunner sends INSTANCE to a home page for actionId 0.
 */
package app.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

public final class TapAction implements SuperAppUiEvent {
    @NotNull
    public static final TapAction INSTANCE;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // Null fails this check, so equals(null) is false.
        if (!(obj instanceof TapAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1905389621;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Tap";
    }

    static {
        final TapAction tapAction = new TapAction();
        INSTANCE = tapAction;
    }
}
