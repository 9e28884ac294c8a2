/*
 * An always-inactive ToggleSource, giving the same answer as FeatureDisabled, through INSTANCE.
 */
package flags2;

import app.flags4.ToggleSource;

import org.jetbrains.annotations.NotNull;

public final class FeatureOff implements ToggleSource {
    @NotNull
    public static final FeatureOff INSTANCE = new FeatureOff();

    @Override
    public final boolean isActive() {
        return false;
    }
}
