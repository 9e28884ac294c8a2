/*
 * Clearable store of session flags. getLastState returns a nullable Boolean, so callers must
 * handle null as well as true and false, and setFlag accepts null.
 */
package app.storage2;

import app.core.Clearable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceSessionStore extends Clearable {
    boolean isActive();

    boolean isLocked();

    boolean hasKey(@NotNull String key);

    @Nullable
    Boolean getLastState();

    void setFlag(@Nullable Boolean flag);

    void setToken(@NotNull String token);

    void setEnabled(boolean value);

    void resetSession();
}
