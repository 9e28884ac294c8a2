package feature.flags;

import app.flags2.Checkable;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton whose isChecked() always returns false; it holds no state.
 */
public final class DisabledFlagTwo implements Checkable {
    @NotNull
    public static final DisabledFlagTwo INSTANCE;

    @Override // app.flags2.Checkable
    public boolean isChecked() {
        return false;
    }

    static {
        DisabledFlagTwo disabledFlagTwo = new DisabledFlagTwo();
        INSTANCE = disabledFlagTwo;
    }
}
