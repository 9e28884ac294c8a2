package app.flags.constant;

import app.feature.FeatureToggle;

import org.jetbrains.annotations.NotNull;

/**
 * Toggle whose isEnabled3 is true every time. Use the shared instance, because it holds no state.
 */
public final class AlwaysEnabledFlag implements FeatureToggle {
    @NotNull
    public static final AlwaysEnabledFlag instance;

    static {
        // The single shared instance is created once, when the class is loaded.
        AlwaysEnabledFlag alwaysEnabledFlag = new AlwaysEnabledFlag();
        instance = alwaysEnabledFlag;
    }

    @Override
    public final boolean isEnabled3() {
        return true;
    }
}
