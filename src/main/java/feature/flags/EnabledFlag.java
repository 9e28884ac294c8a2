package feature.flags;

import app.flags2.Checkable;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton whose isEnabled() always returns true; it holds no state.
 */
public final class EnabledFlag implements Checkable {
    @NotNull
    public static final EnabledFlag INSTANCE;

    @Override
    public boolean isEnabled() {
        return true;
    }

    static {
        EnabledFlag enabledFlag = new EnabledFlag();
        INSTANCE = enabledFlag;
    }
}
