package feature.flags;

import app.flags2.Checkable;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton whose isChecked() always returns true; it holds no state.
 */
public final class EnabledFlag implements Checkable {
    @NotNull
    public static final EnabledFlag INSTANCE;

    @Override
    public boolean isChecked() {
        return true;
    }

    static {
        EnabledFlag enabledFlag = new EnabledFlag();
        INSTANCE = enabledFlag;
    }
}
