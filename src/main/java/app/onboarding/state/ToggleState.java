/*
 * Holds an enabled flag that starts true and a callback that does nothing.
 */
package app.onboarding.state;

import org.jetbrains.annotations.NotNull;

public final class ToggleState {

    @NotNull
    public final UnitCallback callback = new UnitCallback();


    public ToggleState() {
        this.enabled = true;
    }

    public boolean enabled;
}
