package app.flags.constant;

import app.feature.FeatureToggle;

import org.jetbrains.annotations.NotNull;

/**
 * Behaves exactly like AlwaysDisabledFlag, since isEnabled3 is false every time. Use the shared
 * instance.
 */
public final class NeverActiveFlag implements FeatureToggle {
    @NotNull
    public static final NeverActiveFlag instance;

    static {
        // The single shared instance is created once, when the class is loaded.
        NeverActiveFlag neverActiveFlag = new NeverActiveFlag();
        instance = neverActiveFlag;
    }

    @Override
    public final boolean isEnabled3() {
        return false;
    }
}
