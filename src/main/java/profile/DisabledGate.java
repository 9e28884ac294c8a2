package profile;

import org.jetbrains.annotations.NotNull;

/**
 * A profile gate that is never required.
 */
public final class DisabledGate implements ProfileConfiguration {
    @NotNull
    public static final DisabledGate instance = new DisabledGate();

    @Override
    public final boolean isPinRequired() {
        return false;
    }
}
