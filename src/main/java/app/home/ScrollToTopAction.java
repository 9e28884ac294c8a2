/*
 * Stateless SuperAppUiEvent printed as "ScrollToTop"; equality depends only on the runtime type
 * and the hash code is a constant, which keeps equals and hashCode consistent for sets or maps.
 */
package app.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

public final class ScrollToTopAction implements SuperAppUiEvent {
    @NotNull
    public static final ScrollToTopAction INSTANCE;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScrollToTopAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 371053822;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ScrollToTop";
    }

    static {
        // INSTANCE is set in the static initializer, so it is ready once the class is initialized.
        final ScrollToTopAction scrollToTopAction = new ScrollToTopAction();
        INSTANCE = scrollToTopAction;
    }
}
