/*
 * A ToggleSource that always reports active, used through its single INSTANCE.
 */
package flags2;

import app.flags4.ToggleSource;

import org.jetbrains.annotations.NotNull;

public final class FeatureOn implements ToggleSource {
    @NotNull
    public static final FeatureOn INSTANCE = new FeatureOn();

    @Override
    public final boolean isActive() {
        return true;
    }
}
