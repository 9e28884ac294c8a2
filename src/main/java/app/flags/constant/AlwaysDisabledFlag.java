package app.flags.constant;

import app.feature.FeatureToggle;

import org.jetbrains.annotations.NotNull;

/**
 * Toggle whose isEnabled3 is false every time. Use the shared instance, because it holds no state.
 */
public final class AlwaysDisabledFlag implements FeatureToggle {
    @NotNull
    public static final AlwaysDisabledFlag instance;

    static {
        // The single shared instance is created once, when the class is loaded.
        AlwaysDisabledFlag alwaysDisabledFlag = new AlwaysDisabledFlag();
        instance = alwaysDisabledFlag;
    }

    @Override
    public final boolean isEnabled3() {
        return false;
    }
}
