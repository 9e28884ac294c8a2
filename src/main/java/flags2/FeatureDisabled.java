/*
 * A ToggleSource that always reports inactive, used through its single INSTANCE.
 */
package flags2;

import app.flags4.ToggleSource;

import org.jetbrains.annotations.NotNull;

public final class FeatureDisabled implements ToggleSource {
    @NotNull
    public static final FeatureDisabled INSTANCE = new FeatureDisabled();

    @Override
    public final boolean isActive() {
        return false;
    }
}
