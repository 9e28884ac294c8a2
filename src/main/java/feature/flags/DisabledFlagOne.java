package feature.flags;

import app.flags2.Checkable;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton whose isChecked() always returns false; it holds no state.
 */
public final class DisabledFlagOne implements Checkable {
    @NotNull
    public static final DisabledFlagOne INSTANCE;

    @Override // app.flags2.Checkable
    public boolean isChecked() {
        return false;
    }

    static {
        DisabledFlagOne disabledFlagOne = new DisabledFlagOne();
        INSTANCE = disabledFlagOne;
    }
}
